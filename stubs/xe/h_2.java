// Stand-in for Google Analytics measurement internals: consent for ad and analytics storage (null = not set).
package xe;

import android.os.Bundle;

import java.util.Objects;

public class h_2 {
    public static final h_2 c = new h_2(null, null);

    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public h_2(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    public static h_2 a(Bundle bundle) {
        return new h_2(parse(bundle.getString("ad_storage")), parse(bundle.getString("analytics_storage")));
    }

    public static h_2 b(String stored) {
        return new h_2(decode(stored, 2), decode(stored, 3));
    }

    public String e() {
        return "G1" + encode(adStorage) + encode(analyticsStorage);
    }

    public boolean g() {
        return !Boolean.FALSE.equals(analyticsStorage);
    }

    private static Boolean parse(String value) {
        return "granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null;
    }

    private static Boolean decode(String stored, int index) {
        char value = stored != null && stored.length() > index ? stored.charAt(index) : '-';
        return value == '1' ? Boolean.TRUE : value == '0' ? Boolean.FALSE : null;
    }

    private static char encode(Boolean value) {
        return value == null ? '-' : value ? '1' : '0';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && Objects.equals(adStorage, ((h_2) other).adStorage)
                && Objects.equals(analyticsStorage, ((h_2) other).analyticsStorage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adStorage, analyticsStorage);
    }
}
