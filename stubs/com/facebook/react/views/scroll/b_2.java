// Stand-in for React Native's ScrollEventType under its merged name: the kinds of scroll events and their JS names.
package com.facebook.react.views.scroll;

public enum b_2 {
    BEGIN_DRAG("topScrollBeginDrag"),
    END_DRAG("topScrollEndDrag"),
    SCROLL("topScroll"),
    MOMENTUM_BEGIN("topMomentumScrollBegin"),
    MOMENTUM_END("topMomentumScrollEnd");

    public final String jsEventName;

    b_2(String jsEventName) {
        this.jsEventName = jsEventName;
    }
}
