// Stand-in for Compose runtime: Composer.Empty, the marker of an empty slot.
package runtime

import androidx.compose.runtime.Composer

object ComposerDefaults {
    @JvmField
    val marker: Any = Composer.Empty
}
