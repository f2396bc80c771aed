// Stand-in for Google Mobile Ads internals: a video listener.
package app.holder;

public interface ib_2 {
}
