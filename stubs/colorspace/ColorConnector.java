// Stand-in for Compose ui-graphics' Connector under the merged code's names (source, destination, render intent).
package colorspace;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ColorConnector {
    public final int intent;

    public ColorConnector(ColorSpaceDef source, ColorSpaceDef destination, int intent, DefaultConstructorMarker marker) {
        // Only the intent is kept; Compose's Connector also holds the source and destination
        // spaces and converts between them.
        this.intent = intent;
    }

    public static class RgbConnector extends ColorConnector {
        public RgbConnector(RgbColorSpace source, RgbColorSpace destination, int intent, DefaultConstructorMarker marker) {
            super(source, destination, intent, marker);
        }
    }
}
