// Stand-in for React Native's ScrollEventType under its merged name.
package com.facebook.react.views.scroll;

public enum b_2 {
    /**
     * Only SCROLL here; React Native's ScrollEventType also has drag and momentum types.
     */
    SCROLL
}
