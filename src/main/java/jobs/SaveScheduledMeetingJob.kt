/*
 * Binds a view model and one meeting into a suspend launch block. Each invoke saves that same
 * meeting again, and the Long returned by the save is dropped.
 */
package jobs

import dordeza.meetly.app.model.ScheduledMeeting
import dordeza.meetly.app.viewmodel.MeetingAddScheduleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the meeting; Java hands it to `launch` as the coroutine block. [completion] is unused: `launch` brings its own.
 */
class SaveScheduledMeetingJob(
    private val viewModel: MeetingAddScheduleViewModel,
    private val scheduledMeeting: ScheduledMeeting,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveScheduledMeeting(scheduledMeeting)
    }
}
