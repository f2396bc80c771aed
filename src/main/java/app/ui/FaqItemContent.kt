/*
 * Renders one FAQ row in a lazy list. The entry at index is drawn by fragment.FaqItem, and a
 * Divider follows it unless it is the final entry.
 */
package app.ui

import dordeza.meetly.app.fragment.FaqsFragment
import dordeza.meetly.app.model.Faq
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

class FaqItemContent(
    private val items: List<Faq>,
    private val fragment: FaqsFragment,
    private val faqs: List<Faq>
) {
    @Composable
    operator fun invoke(index: Int) {
        val faq = items[index]
        fragment.FaqItem(faq)
        // Divider between entries, none after the last one
        if (index < faqs.size - 1) {
            Divider()
        }
    }
}
