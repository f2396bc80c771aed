// Stand-in for Google Mobile Ads internals: work handed to an executor: send a ping's parameters, or tell the
// banner's event listener that the ad loaded.
package app.holder;

import java.util.Map;

public class DeferredRunnable implements Runnable {
    private final Object target;

    public DeferredRunnable(Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        if (target instanceof TaggedHolder) {
            TaggedHolder params = (TaggedHolder) target;
            ((ParamReporter) params.second).send((Map<String, String>) params.first);
        } else {
            ((AdEventListener) target).onAdLoaded();
        }
    }
}
