/*
 * Nests content in a Surface inside MaterialTheme, so the Surface's default colors come from the
 * theme.
 */
package app.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Wraps a screen's [content] in the app's theme on a surface.
 */
@Composable
fun ScreenScaffold(content: @Composable () -> Unit) {
  MaterialTheme {
    Surface(content = content)
  }
}
