// Stand-in for Google Mobile Ads internals: a served flag with its default value.
package he;

public class k_2<T> {
    public final T defaultValue;

    public k_2(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
