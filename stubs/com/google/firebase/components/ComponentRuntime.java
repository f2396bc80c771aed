// Stand-in for Firebase: the component container of one app; each component is made once, from its
// (FirebaseInstance) constructor.
package com.google.firebase.components;

import app.firebase.FirebaseInstance;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRuntime {
    private final FirebaseInstance app;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime(FirebaseInstance app) {
        this.app = app;
    }

    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getConstructor(FirebaseInstance.class).newInstance(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component for " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
