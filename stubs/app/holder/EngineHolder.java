// Stand-in for Google Mobile Ads internals: the holder of a JavaScript engine and its state.
package app.holder;

public class EngineHolder {
    public final Object lock = new Object();
    public int state;
}
