// Stand-in for Google Mobile Ads internals: a value forwarded to an ad's event listener.
package app.holder;

public class ak0 {
    public final Object value;

    public ak0(Object value) {
        this.value = value;
    }
}
