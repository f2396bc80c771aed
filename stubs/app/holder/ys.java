// Stand-in for Google Mobile Ads internals: a signal owner holding one value.
package app.holder;

public class ys {
    public String value;

    public String d() {
        return value;
    }
}
