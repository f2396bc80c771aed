/*
 * A Material Button whose content is just the label text; clicks call onClick directly, and the
 * modifier sets all of its sizing.
 */
package app.components

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's primary button: its size comes from [modifier], its text is [label].
 */
@Composable
fun PrimaryFlexibleButton(label: String, modifier: Modifier, onClick: () -> Unit) {
  Button(onClick = onClick, modifier = modifier) {
    Text(text = label)
  }
}
