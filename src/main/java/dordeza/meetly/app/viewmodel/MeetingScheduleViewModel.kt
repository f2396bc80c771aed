/*
 * Holds the scheduled-meetings LiveData, fetched once at construction and shared by every observer
 * for the view model's lifetime.
 */
package dordeza.meetly.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.usecase.ScheduleUseCase
import dordeza.meetly.app.model.ScheduledMeeting

class MeetingScheduleViewModel(scheduleUseCase: ScheduleUseCase) : ViewModel() {

    val meetings: LiveData<List<ScheduledMeeting>> = scheduleUseCase.getScheduledMeetings()
}
