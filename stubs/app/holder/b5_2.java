// Stand-in for Google Mobile Ads internals: the owner of a banner ad manager.
package app.holder;

public class b5_2 {
    public Object x;
}
