// Stand-in for React Native's ScrollEvent (obtain): a scroll event carrying the content size of the view's child and the view width.
package scrollevents;

import com.facebook.react.uimanager.events.Event;
import com.facebook.react.views.scroll.b_2;

public final class ScrollEventFactory extends Event {
    public final int contentWidth;
    public final int contentHeight;
    public final int scrollViewWidth;

    private ScrollEventFactory(int viewTag, int contentWidth, int contentHeight, int scrollViewWidth) {
        super(viewTag);
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.scrollViewWidth = scrollViewWidth;
    }

    public static ScrollEventFactory obtain(int viewTag, b_2 scrollEventType, int scrollX, int scrollY, float xVelocity, float yVelocity,
                                            int contentWidth, int contentHeight, int scrollViewWidth, int scrollViewHeight) {
        // Ignores the event type, offsets, velocities and view height, which React Native's
        // ScrollEvent keeps and sends.
        return new ScrollEventFactory(viewTag, contentWidth, contentHeight, scrollViewWidth);
    }
}
