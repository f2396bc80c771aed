/*
 * Returns (value - offset) / divisor + base; for example, 10, 2, 4, 1 gives 8 / 4 + 1 = 3.
 */
package app.ui;

public final class ScaleMath {
    public static float scale(final float value, final float offset, final float divisor, final float base) {
        return (value - offset) / divisor + base;
    }
}
