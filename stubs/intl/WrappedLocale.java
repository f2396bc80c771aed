// Stand-in for Compose ui-text's AndroidLocale: the platform locale holding a java.util.Locale.
package intl;

import java.util.Locale;

public final class WrappedLocale {
    public final Locale javaLocale;

    public WrappedLocale(Locale javaLocale) {
        this.javaLocale = javaLocale;
    }
}
