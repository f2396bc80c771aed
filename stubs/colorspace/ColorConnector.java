// Stand-in for Compose ui-graphics' Connector under the merged code's names (source, destination, render intent).
package colorspace;

import support.ConstructorMarker;

public class ColorConnector {
    public final int intent;

    public ColorConnector(ColorSpaceDef source, ColorSpaceDef destination, int intent, ConstructorMarker marker) {
        this.intent = intent;
    }

    public static class RgbConnector extends ColorConnector {
        public RgbConnector(RgbColorSpace source, RgbColorSpace destination, int intent, ConstructorMarker marker) {
            super(source, destination, intent, marker);
        }
    }
}
