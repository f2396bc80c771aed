/*
 * Click action for the quiz play button: it opens the quiz URL resource with the surface color,
 * closes the fragment, and then logs the click.
 */
package app.ui

import dordeza.meetly.app.R
import app.utils.AndroidHelpers

class PlayNowClickAction(private val fragment: QuizFragment) : () -> Unit {
    override fun invoke() {
        AndroidHelpers.openUrl(
            fragment.requireContext(),
            fragment.getString(R.string.app_qureka_quiz_url),
            R.color.colorSurface
        )
        fragment.dismiss()
        fragment.firebaseAnalytics.logEvent("play_now_click_quiz", null)
    }
}
