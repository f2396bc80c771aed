// Stand-in for Google Mobile Ads internals: a callback applied to one input.
package callback;

public interface Callback {
    Object a(Object input);
}
