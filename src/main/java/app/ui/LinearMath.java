/*
 * Returns (value * factor + offset) * scale; for example, 2, 3, 1, 0.5 gives (6 + 1) * 0.5 = 3.5.
 */
package app.ui;

public final class LinearMath {
    public static float transform(final float value, final float factor, final float offset, final float scale) {
        return (value * factor + offset) * scale;
    }
}
