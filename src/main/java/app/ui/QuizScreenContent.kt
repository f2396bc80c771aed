/*
 * Wraps the quiz content slot in the shared ScreenScaffold layout for QuizFragment's compose view.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.components.ScreenScaffold

class QuizScreenContent(private val fragment: QuizFragment) {
    @Composable
    operator fun invoke() {
        ScreenScaffold {
            QuizContentSlot(fragment)()
        }
    }
}
