// Stand-in for Google Mobile Ads internals: runs one GMSG listener on its target with the message parameters.
package ads.task;

import java.util.Map;

import app.holder.GmsgListener;
import app.holder.TaggedHolder;

public class GmsgHandlerTask implements Runnable {
    private final TaggedHolder holder;
    private final GmsgListener listener;
    private final Map<String, String> params;

    public GmsgHandlerTask(TaggedHolder holder, GmsgListener listener, Map<String, String> params) {
        this.holder = holder;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(holder.second, params);
    }
}
