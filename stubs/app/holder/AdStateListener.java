// Stand-in for Google Mobile Ads internals: the listener for an ad's state.
package app.holder;

public interface AdStateListener {
}
