// Stand-in for Compose ui-graphics' Adaptation under the merged code's names (column-major cone-response matrix).
package colorspace;

import androidx.compose.ui.graphics.colorspace.Adaptation;

public class ChromaticAdaptation {
    // The matrix is Compose's own; Java can read its internal getter.
    public static final ChromaticAdaptation BRADFORD = new ChromaticAdaptation(Adaptation.Companion.getBradford().getTransform$ui_graphics_release());

    public final float[] matrix;

    public ChromaticAdaptation(float[] matrix) {
        this.matrix = matrix;
    }
}
