// Stand-in for Compose ui-graphics' ColorKt under the merged code's name: compositeOver and luminance.
package app.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance

object ColorHelpers {
    @JvmStatic
    @JvmName("compositeOver")
    fun compositeOver(color: Color, background: Color): Color = color.compositeOver(background)

    @JvmStatic
    @JvmName("luminance")
    fun luminance(color: Color): Float = color.luminance()
}
