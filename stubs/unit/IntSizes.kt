// Stand-in for Compose ui-unit's IntSize (a packed long) under the merged code's names, handing on to the real IntSize.
package unit

import androidx.compose.ui.unit.IntSize

object IntSizes {
    @JvmStatic
    @JvmName("getWidth")
    fun getWidth(size: IntSize): Int = size.width

    @JvmStatic
    @JvmName("getHeight")
    fun getHeight(size: IntSize): Int = size.height
}
