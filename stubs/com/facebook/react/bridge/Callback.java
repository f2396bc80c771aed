// Stand-in for React Native: Callback, a function passed from JavaScript (only imported by the code).
package com.facebook.react.bridge;

/**
 * Empty here; React Native's Callback declares invoke(Object... args).
 */
public interface Callback {
}
