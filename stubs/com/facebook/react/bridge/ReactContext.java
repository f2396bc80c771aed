// Stand-in for React Native's ReactContext: a context wrapper that hands out the native modules it was built with.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {
    private final Object[] nativeModules;

    public ReactContext(Context base, Object... nativeModules) {
        super(base);
        this.nativeModules = nativeModules;
    }

    public <T> T getNativeModule(Class<T> moduleInterface) {
        for (Object module : nativeModules) {
            if (moduleInterface.isInstance(module)) {
                return moduleInterface.cast(module);
            }
        }
        return null;
    }
}
