// Stand-in for Google Mobile Ads internals: the owner of an ad view's frame.
package app.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class q5_2 {
    public Frame z;

    public static class Frame extends FrameLayout {
        public Frame(Context context) {
            super(context);
        }

        public void b(View view) {
            removeView(view);
        }
    }
}
