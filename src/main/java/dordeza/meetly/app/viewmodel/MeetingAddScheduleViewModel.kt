/*
 * Exposes the schedule save as a suspend call, so it runs in the caller's coroutine and returns
 * the use case's Long unchanged.
 */
package dordeza.meetly.app.viewmodel

import androidx.lifecycle.ViewModel
import app.usecase.AddScheduleUseCase
import dordeza.meetly.app.model.ScheduledMeeting

/**
 * Saved from Java through `jobs.SaveScheduledMeetingJob` on this view model's scope.
 */
class MeetingAddScheduleViewModel(private val addScheduleUseCase: AddScheduleUseCase) : ViewModel() {

    suspend fun saveScheduledMeeting(scheduledMeeting: ScheduledMeeting): Long =
        addScheduleUseCase.saveScheduledMeeting(scheduledMeeting)
}
