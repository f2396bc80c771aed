// Stand-in for Firebase Crashlytics: CrashlyticsNativeComponentDeferredProxy under its obfuscated name (b = the
// component once it is available).
package ih;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
