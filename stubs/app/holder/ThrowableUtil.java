// Stand-in for Google Mobile Ads internals: the suppressed-exception helper of try-with-resources.
package app.holder;

public final class ThrowableUtil {
    public static final ThrowableUtil instance = new ThrowableUtil();

    public void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
