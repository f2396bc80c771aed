// Stand-in for React Native's JSApplicationIllegalArgumentException: a bad argument coming from JS.
package com.facebook.react.bridge;

public class JSApplicationIllegalArgumentException extends RuntimeException {
    public JSApplicationIllegalArgumentException(String message) {
        super(message);
    }
}
