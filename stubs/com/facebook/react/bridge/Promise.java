// Stand-in for React Native: Promise, settled from native code.
package com.facebook.react.bridge;

public interface Promise {
    /**
     * Only resolve is declared; React Native's Promise also has reject overloads.
     */
    void resolve(Object value);
}
