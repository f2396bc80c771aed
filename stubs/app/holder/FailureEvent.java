// Stand-in for Google Mobile Ads internals: the event posted when an ad fails to load.
package app.holder;

public class FailureEvent {
    public final AdFailure failure;

    public FailureEvent(AdFailure failure, int type) {
        this.failure = failure;
    }
}
