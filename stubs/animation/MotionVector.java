// Stand-in for Compose animation-core's AnimationVector: a fixed-size vector of floats.
package animation;

public class MotionVector {
    private final float[] values;

    public MotionVector(float... values) {
        this.values = values;
    }

    public int getSize() {
        return values.length;
    }

    /**
     * An index outside the array throws here, unlike Compose's AnimationVector subclasses, whose
     * get gives 0f for an index they don't hold.
     */
    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    public MotionVector newVector() {
        return new MotionVector(new float[values.length]);
    }
}
