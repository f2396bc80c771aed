// Stand-in for Google Mobile Ads internals: a source of request signals.
package app.holder;

public interface SignalSource {
}
