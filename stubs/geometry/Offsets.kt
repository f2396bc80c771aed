// Stand-in for Compose ui-geometry's Offset (a packed long) under the merged code's names, handing on to the real Offset.
package geometry

import androidx.compose.ui.geometry.Offset

object Offsets {
    const val ZERO: Long = 0L

    @JvmStatic
    @JvmName("minus")
    fun minus(a: Offset, b: Offset): Offset = a - b

    @JvmStatic
    @JvmName("isEqual")
    fun isEqual(a: Offset, b: Offset): Boolean = a == b

    @JvmStatic
    @JvmName("getX")
    fun getX(offset: Offset): Float = offset.x

    @JvmStatic
    @JvmName("getY")
    fun getY(offset: Offset): Float = offset.y
}
