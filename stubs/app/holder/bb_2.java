// Stand-in for Google Mobile Ads internals: the holder of a signal collector.
package app.holder;

public class bb_2 {
    public Object x;
}
