// Stand-in for React Native's EventDispatcher: receives events bound for JS.
package com.facebook.react.uimanager.events;

public interface EventDispatcher {
    /**
     * Only dispatchEvent here; React Native's EventDispatcher also adds and removes listeners.
     */
    void dispatchEvent(Event event);
}
