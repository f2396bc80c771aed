// Stand-in for Google Mobile Ads internals: a handler of request signals.
package app.holder;

public interface SignalHandler {
}
