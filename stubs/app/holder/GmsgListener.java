// Stand-in for Google Mobile Ads internals: a handler for one GMSG path.
package app.holder;

import java.util.Map;

public interface GmsgListener<T> {
    void a(T target, Map<String, String> params);
}
