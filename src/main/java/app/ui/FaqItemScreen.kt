/*
 * Draws a single given Faq through fragment.FaqItem, with no list or divider around it.
 */
package app.ui

import dordeza.meetly.app.fragment.FaqsFragment
import dordeza.meetly.app.model.Faq
import androidx.compose.runtime.Composable

class FaqItemScreen(
    private val fragment: FaqsFragment,
    private val faq: Faq
) {
    @Composable
    operator fun invoke() {
        fragment.FaqItem(faq)
    }
}
