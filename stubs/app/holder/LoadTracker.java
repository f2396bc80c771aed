// Stand-in for Google Mobile Ads internals: tracks whether an ad load has finished.
package app.holder;

public class LoadTracker {
    public boolean complete;

    public static void markComplete(LoadTracker tracker) {
        tracker.complete = true;
    }
}
