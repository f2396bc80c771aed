// Stand-in for Google Mobile Ads internals: the URL pinger (no network: it keeps the URLs it was given).
package app.holder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UrlPinger {
    public final List<String> pinged = new CopyOnWriteArrayList<>();

    public void ping(String url) {
        pinged.add(url);
    }
}
