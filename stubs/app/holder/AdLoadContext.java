// Stand-in for Google Mobile Ads internals: the context of one ad load (its configuration and its event bus).
package app.holder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdLoadContext {
    private final Config config;
    private final Events events = new Events();

    public AdLoadContext(String requestId) {
        this.config = new Config(requestId);
    }

    public Config config() {
        return config;
    }

    public Events events() {
        return events;
    }

    public static class Config {
        public final String requestId;

        Config(String requestId) {
            this.requestId = requestId;
        }
    }

    public static class Events {
        public final List<Object> posted = new CopyOnWriteArrayList<>();

        public void post(Object event) {
            posted.add(event);
        }
    }
}
