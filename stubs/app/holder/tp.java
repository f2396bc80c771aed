// Stand-in for Google Mobile Ads internals: the ad-type reporter of a loaded ad (ad d, reporter a, ad unit b).
package app.holder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class tp {
    public final Ad d;
    public final Reporter a = new Reporter();
    public final Info b;

    public tp(Ad ad, String adUnit) {
        this.d = ad;
        this.b = new Info(adUnit);
    }

    public static class Ad {
        private final Object nativeAd;
        private final int type;

        public Ad(Object nativeAd, int type) {
            this.nativeAd = nativeAd;
            this.type = type;
        }

        public Object n() {
            return nativeAd;
        }

        public int k() {
            return type;
        }
    }

    public static class Reporter {
        public final List<String> reported = new CopyOnWriteArrayList<>();

        public void d(String adUnit, String adType, boolean hasContainer) {
            reported.add(adUnit + ":" + adType + ":" + hasContainer);
        }
    }

    public static class Info {
        public final String f;

        Info(String f) {
            this.f = f;
        }
    }
}
