// Stand-in for androidx.viewbinding: ViewBindings.findChildViewById, under the name the app uses.
package ui;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {
    // rootView itself is not a match, as in findChildViewById.
    public static View findChild(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
