// Stand-in for React Native's UIManagerModule: the native module that owns the event dispatcher.
package com.facebook.react.uimanager;

import com.facebook.react.uimanager.events.EventDispatcher;

public class UIManagerModule {
    private final EventDispatcher eventDispatcher;

    public UIManagerModule(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }
}
