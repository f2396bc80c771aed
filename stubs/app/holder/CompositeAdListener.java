// Stand-in for Google Mobile Ads internals: the listener that gathers every event of one ad.
package app.holder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CompositeAdListener implements AdEventListener, AdStateListener {
    public final List<Object> events = new CopyOnWriteArrayList<>();

    @Override
    public void Q(ak0 event) {
        events.add(event);
    }

    @Override
    public void onAdLoaded() {
        events.add("loaded");
    }

    @Override
    public void onAdFailedToLoad(AdFailure failure) {
        events.add(failure);
    }
}
