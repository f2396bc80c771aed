// Stand-in for Compose ui-geometry's Offset companion under the merged code's names (Companion, COMPANION).
package geometry

class PackedOffset private constructor() {
    companion object {
        @JvmField
        val COMPANION: Companion = this
    }
}
