// Stand-in for Compose ui-graphics' ColorSpaces under the merged code's names (sRGB, D65).
package colorspace;

public final class StandardColorSpaces {
    public static final RgbColorSpace SRGB = new RgbColorSpace("sRGB IEC61966-2.1",
            new float[]{0.64F, 0.33F, 0.3F, 0.6F, 0.15F, 0.06F}, new ChromaticityPoint(0.3127F, 0.329F),
            new float[]{0.4124F, 0.2126F, 0.0193F, 0.3576F, 0.7152F, 0.1192F, 0.1805F, 0.0722F, 0.9505F},
            x -> x >= 0.0031308 ? 1.055 * Math.pow(x, 1 / 2.4) - 0.055 : 12.92 * x,
            x -> x >= 0.04045 ? Math.pow((x + 0.055) / 1.055, 2.4) : x / 12.92, 0.0F, 1.0F, null, 0);

    private StandardColorSpaces() {
    }
}
