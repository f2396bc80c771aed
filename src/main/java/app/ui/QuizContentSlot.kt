/*
 * Fills the quiz screen with PlayNowSection, wiring its button to PlayNowClickAction.
 */
package app.ui

import androidx.compose.runtime.Composable

class QuizContentSlot(private val fragment: QuizFragment) {
    @Composable
    operator fun invoke() {
        fragment.PlayNowSection(PlayNowClickAction(fragment))
    }
}
