// Stand-in for Google Mobile Ads internals: an entry of a request queue.
package app.holder;

public class y60 {
    public final br item;

    public y60(br item) {
        this.item = item;
    }
}
