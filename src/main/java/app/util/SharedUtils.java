/*
 * Holds no fields or instance methods, so every instance behaves the same.
 */
package app.util;

/**
 * The network helper FragmentComponent injects as networkUtils; provide() gives a new one each time.
 */
public final class SharedUtils {
    public static SharedUtils provide() {
        return new SharedUtils();
    }
}
