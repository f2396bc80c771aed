/*
 * Fragment whose view is a ComposeView showing a quiz promotion: an image, a description and a
 * play button. Rendering runs QuizScreenContent, which wraps QuizContentSlot in ScreenScaffold.
 * QuizContentSlot then calls back into PlayNowSection here with a PlayNowClickAction. That action
 * reads firebaseAnalytics, which Hilt fills in because of @AndroidEntryPoint.
 */
package app.ui

import dordeza.meetly.app.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.PrimaryFlexibleButton
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuizFragment : HiltQuizBottomSheet() {

    /**
     * Because the property is lateinit, reading it before Hilt injects the fragment throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole view is composed rather than inflated from a layout, and requireContext throws
        // if the fragment is not attached.
        return ComposeView(requireContext()).apply {
            setContent {
                QuizScreenContent(this@QuizFragment)()
            }
        }
    }

    /**
     * Stacks the parts vertically and centred, at full width with height fitted to content, with
     * 24, 16 and 32 dp of space before the image, text and button. The caller decides what the
     * button does.
     */
    @Composable
    fun PlayNowSection(onPlayNowButtonClick: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // Coil loads the drawable through an ImageRequest, and rememberImagePainter keeps the
            // painter across recompositions.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(R.drawable.ic_quiz)
                .build()

            // A null contentDescription marks the image as decorative for accessibility services.
            Image(
                modifier = Modifier
                    .size(200.dp),
                painter = rememberImagePainter(imageRequest),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.quiz_text_description),
                style = MaterialTheme.typography.body1,
                modifier = Modifier.padding(horizontal = 24.dp),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(32.dp))

            PrimaryFlexibleButton(
                label = stringResource(R.string.quiz_btn_play),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                onClick = onPlayNowButtonClick
            )
        }
    }
}
