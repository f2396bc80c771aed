// Stand-in for Google Mobile Ads internals: the ads executors (e: the background one).
package app.holder;

import java.util.concurrent.Executors;

public final class wa_2 {
    public static a70 e = new b70(Executors.newCachedThreadPool());
}
