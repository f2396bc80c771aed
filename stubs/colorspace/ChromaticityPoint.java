// Stand-in for Compose ui-graphics' WhitePoint under the merged code's names (x, y chromaticity).
package colorspace;

public class ChromaticityPoint {
    public final float x;
    public final float y;

    public ChromaticityPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float[] toXyz() {
        return new float[]{x / y, 1.0F, (1.0F - x - y) / y};
    }
}
