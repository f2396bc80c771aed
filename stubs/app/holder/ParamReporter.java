// Stand-in for Google Mobile Ads internals: the ping-parameter reporter (base parameters, the executor pings are
// sent on, and the pings sent so far; there is no network).
package app.holder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class ParamReporter {
    public final Map<String, String> baseParams = new ConcurrentHashMap<>();
    public final Executor executor;
    public final List<Map<String, String>> sent = new CopyOnWriteArrayList<>();

    public ParamReporter(Executor executor) {
        this.executor = executor;
    }

    public TaggedHolder newParams() {
        return new TaggedHolder(this);
    }

    public void send(Map<String, String> params) {
        sent.add(new HashMap<>(params));
    }
}
