package dordeza.meetly.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.ScheduleUseCase
import dordeza.meetly.app.model.Meeting
import dordeza.meetly.app.model.ScheduledMeeting
import kotlinx.coroutines.launch

class MeetingScheduleViewModel(private val scheduleUseCase: ScheduleUseCase) : ViewModel() {

    val meetings: LiveData<List<ScheduledMeeting>> = scheduleUseCase.getScheduledMeetings()

    fun addMeetingToHistory(code: String) {
        viewModelScope.launch {
            scheduleUseCase.addMeetingToHistory(Meeting(code, System.currentTimeMillis()))
        }
    }
}
