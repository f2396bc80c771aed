// Stand-in for Compose ui-graphics' ColorModel (a packed long: component count, then id).
package colorspace;

public final class ColorModelKind {
    public static final long RGB = 3L << 32;
    public static final long XYZ = (3L << 32) | 1L;

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
