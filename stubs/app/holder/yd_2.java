// Stand-in for Google Mobile Ads internals: the JavaScript interface of an ad view.
package app.holder;

public class yd_2 {
    public xd_2 a;
}
