/*
 * Handles taps on the profile screen's call quality popup menu. The chosen item becomes a quality
 * number, which is shown through the fragment's formatter, saved to the meeting preferences and
 * logged as an analytics event.
 */
package app.ui;

import dordeza.meetly.app.R;
import dordeza.meetly.app.fragment.ProfileFragment;
import dordeza.meetly.app.sharedpref.MeetingPref;

import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.Objects;

public final class CallQualityMenuListener implements PopupMenu.OnMenuItemClickListener {
   public final ProfileFragment fragment;

   public CallQualityMenuListener(ProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      ProfileFragment profileFragment = this.fragment;
      int quality;
      // Each known item maps to a fixed number: 720, 360 or 180. Any other item reuses the stored
      // value, so the text is refreshed and the same value is saved again.
      switch(item.getItemId()) {
      case R.id.miCallQualityHighDefinition:
         quality = 720;
         break;
      case R.id.miCallQualityLowDefinition:
         quality = 180;
         break;
      case R.id.miCallQualityStandardDefinition:
         quality = 360;
         break;
      default:
         quality = MeetingPref.INSTANCE.getCallQuality();
      }

      databinding.FragmentProfileBinding binding = profileFragment.binding;
      binding.tvCallQuality.setText(profileFragment.formatCallQuality(quality));
      MeetingPref pref = MeetingPref.INSTANCE;
      Objects.requireNonNull(pref);
      kotlin.properties.ReadWriteProperty delegate = MeetingPref.callQualityDelegate;
      kotlin.reflect.KProperty property = MeetingPref.delegatedProperties[3];
      Integer value = quality;
      delegate.setValue(pref, property, value);
      profileFragment.getAnalytics().logEvent("call_quality_changed_profile", null);
      // Returning false reports the click as not consumed.
      return false;
   }
}
