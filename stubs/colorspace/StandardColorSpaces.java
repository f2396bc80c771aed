// Stand-in for Compose ui-graphics' ColorSpaces under the merged code's names (sRGB), handing on to the real sRGB.
package colorspace;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class StandardColorSpaces {
    public static final RgbColorSpace SRGB = of(ColorSpaces.INSTANCE.getSrgb());

    private static RgbColorSpace of(Rgb rgb) {
        return new RgbColorSpace(rgb.getName(), rgb.getPrimaries(), new ChromaticityPoint(rgb.getWhitePoint().getX(), rgb.getWhitePoint().getY()),
                rgb.getTransform(), rgb.getOetf(), rgb.getEotf(), rgb.getMinValue(0), rgb.getMaxValue(0), rgb.getTransferParameters(), 0);
    }
}
