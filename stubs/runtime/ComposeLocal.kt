// Stand-in for Compose runtime: a CompositionLocal under a merged name, read through the real composer.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

class ComposeLocal<T> internal constructor(private val reader: (Composer) -> T) {
    internal fun read(composer: Composer): T = reader(composer)

    companion object {
        @OptIn(InternalComposeApi::class)
        fun <S, T> of(local: CompositionLocal<S>, map: (S) -> T): ComposeLocal<T> =
            ComposeLocal { map(it.consume(local)) }
    }
}
