/*
 * Holds one arithmetic helper, (value - scale) * offset + newOffset, which interpolateColor uses
 * for linear blending.
 */
package app.callbacks;

public final class FloatMath
{
    
     public static float scaleAndOffset(float value, float scale, float offset, float newOffset) { return ((value - scale) * offset) + newOffset; }
    
}
