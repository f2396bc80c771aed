/*
 * Navigates from the schedule list to the add-schedule screen through the fragment's
 * NavController, ignoring which view was clicked.
 */
package app.ui

import dordeza.meetly.app.R
import dordeza.meetly.app.fragment.MeetingScheduleFragment
import android.view.View
import androidx.navigation.fragment.NavHostFragment

/**
 * The schedule list's add button: opens the add-schedule sheet.
 */
class MeetingClickListener(private val fragment: MeetingScheduleFragment) : View.OnClickListener {

  override fun onClick(v: View) {
    // Throws if no NavController holds the fragment.
    NavHostFragment.findNavController(fragment)
      .navigate(R.id.action_meetingScheduleFragment_to_meetingAddScheduleFragment)
  }
}
