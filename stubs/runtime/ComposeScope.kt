// Stand-in for Compose runtime: the Composer as the merged code names it; consume reads a composition local.
package runtime

import androidx.compose.runtime.Composer

class ComposeScope(private val composer: Composer) {
    fun <T> consume(local: ComposeLocal<T>): T = local.read(composer)
}
