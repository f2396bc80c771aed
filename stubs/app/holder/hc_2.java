// Stand-in for Google Mobile Ads internals: the JavaScript/event bridge of an ad view (it keeps the events it sends).
package app.holder;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class hc_2 {
    public final List<Map.Entry<String, Object>> events = new CopyOnWriteArrayList<>();

    public void E(String name, Map<String, String> params) {
        events.add(new AbstractMap.SimpleEntry<>(name, params));
    }

    public void f(String name, Object value) {
        events.add(new AbstractMap.SimpleEntry<>(name, value));
    }

    public void b(String name, Map<String, String> params) {
        events.add(new AbstractMap.SimpleEntry<>(name, params));
    }
}
