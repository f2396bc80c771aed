// Stand-in for Google Mobile Ads internals: a served flag with its default value.
package he;

public class k_2<T> {
    public final String name;
    public final T defaultValue;

    public k_2(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
