// Stand-in for Compose ui-unit: Constraints as the merged code names it (a packed long), handing on to the real Constraints.
package unit

import androidx.compose.ui.unit.Constraints

class LayoutConstraints private constructor() {
    companion object {
        @JvmStatic
        @JvmName("getMinWidth")
        fun getMinWidth(constraints: Constraints): Int = constraints.minWidth

        @JvmStatic
        @JvmName("getMaxWidth")
        fun getMaxWidth(constraints: Constraints): Int = constraints.maxWidth

        @JvmStatic
        @JvmName("getMinHeight")
        fun getMinHeight(constraints: Constraints): Int = constraints.minHeight

        @JvmStatic
        @JvmName("getMaxHeight")
        fun getMaxHeight(constraints: Constraints): Int = constraints.maxHeight
    }
}
