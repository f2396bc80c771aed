// Stand-in for Compose ui-text's Locale: a language tag over its platform locale.
package intl;

import java.util.Locale;

public final class AppLocale {
    public final Object platformLocale;

    public AppLocale(String languageTag) {
        this.platformLocale = new WrappedLocale(Locale.forLanguageTag(languageTag));
    }
}
