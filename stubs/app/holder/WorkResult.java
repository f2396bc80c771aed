// Stand-in for Google Mobile Ads internals: the result of a pending work.
package app.holder;

public class WorkResult {
    public final Object value;

    public WorkResult(Object value) {
        this.value = value;
    }
}
