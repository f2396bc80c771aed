// Stand-in for Google Mobile Ads internals: an ad video view (event bridge x, listener K, bitrate L).
package app.holder;

public class fb_2 {
    public hc_2 x;
    public ib_2 K;
    public Integer L;
}
