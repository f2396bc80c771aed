// Stand-in for Google Mobile Ads internals: a mediation ad with its listener.
package app.holder;

public class ov {
    public final Info d = new Info();

    public static class Info {
        public he.f_2 b;
    }
}
