// Stand-in for React Native: Callback, a function passed from JavaScript.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
