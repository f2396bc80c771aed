// Stand-in for Compose UI helpers under the merged code's name: IntSize packing and touch dispatch to a view.
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.unit.IntSizeKt;

public final class UiSupport {
    private final View view;

    private UiSupport(View view) {
        this.view = view;
    }

    public static long packSize(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }

    public static UiSupport forView(View view) {
        return new UiSupport(view);
    }

    public boolean dispatchTouch(MotionEvent motionEvent) {
        return view.dispatchTouchEvent(motionEvent);
    }
}
