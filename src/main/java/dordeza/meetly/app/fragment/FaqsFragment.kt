/*
 * Shows the FAQ list in a bottom sheet drawn with Compose. onCreateView returns a ComposeView
 * whose content comes from FaqsContentLambda, built with this fragment. FaqList renders the list
 * and hands its LazyColumn scope to FaqListContent. FaqItem draws a single question-and-answer
 * entry.
 */
package dordeza.meetly.app.fragment

import dordeza.meetly.app.model.Faq
import app.ui.FaqListContent
import app.ui.FaqsContentLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FaqsFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // The ComposeView is created in code, so no layout is inflated and neither inflater nor
        // container is used.
        val composeView = ComposeView(context)
        composeView.setContent {
            // FaqsContentLambda(this) builds a composable function, and the trailing () invokes it
            // inside setContent.
            FaqsContentLambda(this@FaqsFragment)()
        }
        return composeView
    }

    @Composable
    fun FaqList(faqList: List<Faq>) {
        // The 24dp vertical padding wraps the whole list content, not each item.
        LazyColumn(contentPadding = PaddingValues(vertical = 24.dp)) {
            // The LazyColumn's list scope is passed as this so FaqListContent can add the entries
            // for faqList.
            FaqListContent(faqList, this@FaqsFragment)(this)
        }
    }

    @Composable
    fun FaqItem(faq: Faq) {
        // Each entry fills the width with 16dp on all sides: the question in the primary color as
        // h6, an 8dp gap, then the answer as body2.
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = faq.question,
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.h6
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = faq.answer,
                style = MaterialTheme.typography.body2
            )
        }
    }

    companion object {
        const val DEFAULT_INT: Int = 0x0
    }
}
