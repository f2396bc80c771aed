/*
 * Shows a caller-supplied FAQ list through fragment.FaqList, unlike the fixed list built in
 * FaqsContentLambda.
 */
package app.ui

import dordeza.meetly.app.fragment.FaqsFragment
import dordeza.meetly.app.model.Faq
import androidx.compose.runtime.Composable

class FaqsScreenContent(
    private val fragment: FaqsFragment,
    private val faqs: List<Faq>
) {
    @Composable
    operator fun invoke() {
        fragment.FaqList(faqs)
    }
}
