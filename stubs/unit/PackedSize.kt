// Stand-in for Compose ui-unit: IntSize as the merged code names it (a packed long), handing on to the real IntSize.
package unit

import androidx.compose.ui.unit.IntSize

object PackedSize {
    @JvmStatic
    @JvmName("getWidth")
    fun getWidth(size: IntSize): Int = size.width

    @JvmStatic
    @JvmName("getHeight")
    fun getHeight(size: IntSize): Int = size.height
}
