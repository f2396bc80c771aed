/*
 * A suspend function object for launch: each run calls deleteAllMeetings and ignores both the
 * scope and the result.
 */
package jobs

import dordeza.meetly.app.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Deletes the meeting history; Java hands it to `launch` as the coroutine block. [completion] is unused: `launch` brings its own.
 */
class DeleteMeetingsJob(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteAllMeetings()
    }
}
