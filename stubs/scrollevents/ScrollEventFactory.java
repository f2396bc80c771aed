// Stand-in for React Native's ScrollEvent (obtain): a scroll event with offsets, velocity, content and view size.
package scrollevents;

import com.facebook.react.uimanager.events.Event;
import com.facebook.react.views.scroll.b_2;

public final class ScrollEventFactory extends Event {
    public final b_2 scrollEventType;
    public final int scrollX;
    public final int scrollY;
    public final float xVelocity;
    public final float yVelocity;
    public final int contentWidth;
    public final int contentHeight;
    public final int scrollViewWidth;
    public final int scrollViewHeight;

    private ScrollEventFactory(int viewTag, b_2 scrollEventType, int scrollX, int scrollY, float xVelocity, float yVelocity,
                               int contentWidth, int contentHeight, int scrollViewWidth, int scrollViewHeight) {
        super(viewTag);
        this.scrollEventType = scrollEventType;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.xVelocity = xVelocity;
        this.yVelocity = yVelocity;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.scrollViewWidth = scrollViewWidth;
        this.scrollViewHeight = scrollViewHeight;
    }

    public static ScrollEventFactory obtain(int viewTag, b_2 scrollEventType, int scrollX, int scrollY, float xVelocity, float yVelocity,
                                            int contentWidth, int contentHeight, int scrollViewWidth, int scrollViewHeight) {
        return new ScrollEventFactory(viewTag, scrollEventType, scrollX, scrollY, xVelocity, yVelocity,
                contentWidth, contentHeight, scrollViewWidth, scrollViewHeight);
    }
}
