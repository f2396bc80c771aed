// Stand-in for Compose UI internals: LocalDensity under its merged name, read as a unit.ScreenDensity.
package androidx.compose.ui.platform

import runtime.ComposeLocal
import unit.ScreenDensity

object h0_2 {
    @JvmField
    val e_4: ComposeLocal<ScreenDensity> = ComposeLocal.of(LocalDensity) { ScreenDensity(it) }
}
