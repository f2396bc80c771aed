// Stand-in for Google Mobile Ads internals: fetched page content (the texts found, made comparable by d()).
package app.holder;

public class oi0 {
    private final StringBuilder text = new StringBuilder();
    private String signature = "";
    public int k;

    public oi0(int a, int b, int c, int d, int e, int f, int g, int h) {
    }

    public void add(CharSequence value) {
        text.append(value).append(' ');
        k++;
    }

    public void d() {
        signature = text.toString().trim();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof oi0 && ((oi0) other).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }
}
