// Stand-in for Compose ui-graphics' Rgb colour space under the merged code's names.
package colorspace;

import kotlin.jvm.functions.Function1;

public class RgbColorSpace extends ColorSpaceDef {
    public final float[] primaries;
    public final ChromaticityPoint whitePoint;
    public final float[] transform;
    public final Function1<Double, Double> oetf;
    public final Function1<Double, Double> eotf;
    public final float min;
    public final float max;
    public final Object transferParameters;

    public RgbColorSpace(String name, float[] primaries, ChromaticityPoint whitePoint, float[] transform, Function1<Double, Double> oetf,
            Function1<Double, Double> eotf, float min, float max, Object transferParameters, int id) {
        // The id is ignored and no range is checked; Compose's Rgb keeps the id and throws when
        // min is not below max.
        super(name, ColorModelKind.RGB);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
        this.transferParameters = transferParameters;
    }
}
