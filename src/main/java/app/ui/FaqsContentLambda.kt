/*
 * Builds a fixed set of five FAQ entries from string resources and hands them to fragment.FaqList
 * for display. Nothing here remembers the list, so it is rebuilt each time this composable runs.
 */
package app.ui

import dordeza.meetly.app.R
import dordeza.meetly.app.fragment.FaqsFragment
import dordeza.meetly.app.model.Faq
import androidx.compose.runtime.Composable

class FaqsContentLambda(
    private val fragment: FaqsFragment
) {
    @Composable
    operator fun invoke() {
        // run makes getString resolve against the fragment, which throws if the fragment is not
        // attached to a context; ids 1 to 5 follow the order the entries are listed in.
        val faqs =
            fragment.run {
                listOf(
                    Faq(
                        id = 1,
                        question = getString(R.string.faqs_meeting_code_title),
                        answer = getString(R.string.faqs_meeting_code_desc)
                    ),
                    Faq(
                        id = 2,
                        question = getString(R.string.faqs_custom_meeting_code_title),
                        answer = getString(R.string.faqs_custom_meeting_code_desc)
                    ),
                    Faq(
                        id = 3,
                        question = getString(R.string.faqs_end_meeting_title),
                        answer = getString(R.string.faqs_end_meeting_desc)
                    ),
                    Faq(
                        id = 4,
                        question = getString(R.string.faqs_password_protection_title),
                        answer = getString(R.string.faqs_password_protection_desc)
                    ),
                    Faq(
                        id = 5,
                        question = getString(R.string.faqs_meeting_history_title),
                        answer = getString(R.string.faqs_meeting_history_desc)
                    )
                )
            }

        // The list order here is the order the entries are shown.
        fragment.FaqList(faqs)
    }
}
