// Stand-in for Google Mobile Ads internals: what a content fetch found (a: texts, b: WebViews).
package f3;

public class n_2 {
    public final int a;
    public final int b;

    public n_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
