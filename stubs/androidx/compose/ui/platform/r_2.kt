// Stand-in for Compose UI internals: LocalContext under its merged name.
package androidx.compose.ui.platform

import android.content.Context
import runtime.ComposeLocal

object r_2 {
    @JvmField
    val b_4: ComposeLocal<Context> = ComposeLocal.of(LocalContext) { it }
}
