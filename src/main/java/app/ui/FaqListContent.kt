/*
 * Fills a LazyListScope with one FAQ row per list entry, each built by FaqItemContent.
 */
package app.ui

import dordeza.meetly.app.fragment.FaqsFragment
import dordeza.meetly.app.model.Faq
import androidx.compose.foundation.lazy.LazyListScope

class FaqListContent(
    private val faqs: List<Faq>,
    private val fragment: FaqsFragment
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null key makes rows keyed by position, and each row gets the same list as both items
        // and faqs.
        scope.items(faqs.size, null) { index ->
            FaqItemContent(
                fragment = fragment,
                faqs = faqs,
                items = faqs
            )(index)
        }
    }
}
