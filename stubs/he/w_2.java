// Stand-in for Google Mobile Ads internals: flags read by the content fetch and video code.
package he;

public final class w_2 {
    public static final k_2<String> M = new k_2<>("");
    public static final k_2<Boolean> W0 = new k_2<>(false);
}
