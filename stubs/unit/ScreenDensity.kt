// Stand-in for Compose ui-unit: Density under the merged code's name, handing on to the real Density.
package unit

import androidx.compose.ui.unit.Density

class ScreenDensity(density: Density) : Density by density
