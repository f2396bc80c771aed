// Stand-in for Compose ui-geometry: Rect under the merged code's name.
package geometry

data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
