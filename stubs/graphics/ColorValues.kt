// Stand-in for Compose ui-graphics' Color.copy in its $default form (mask bit 1 alpha, 2 red, 4 green, 8 blue kept).
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmStatic
    @JvmName("copy")
    fun copy(color: Color, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Color =
        color.copy(
            alpha = if (mask and 1 != 0) color.alpha else alpha,
            red = if (mask and 2 != 0) color.red else red,
            green = if (mask and 4 != 0) color.green else green,
            blue = if (mask and 8 != 0) color.blue else blue,
        )
}
