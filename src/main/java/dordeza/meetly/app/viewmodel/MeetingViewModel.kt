/*
 * Keeps the mutable LiveData private and exposes read-only views, so only the setters change the
 * codes. The setters assign value, so they must run on the main thread.
 */
package dordeza.meetly.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.MeetingUseCase
import dordeza.meetly.app.model.Meeting
import kotlinx.coroutines.launch

/**
 * Shared by the activity's fragments: the code for the create tab, the code a dynamic link brought for
 * the join tab, and the history of meetings started.
 */
class MeetingViewModel(private val meetingUseCase: MeetingUseCase) : ViewModel() {

    private val meetingCode = MutableLiveData<String>()
    private val linkMeetingCode = MutableLiveData<String>()

    val meetingEvent: LiveData<String> = meetingCode
    val dynamicLinkCode: LiveData<String> = linkMeetingCode

    fun setMeetingCode(code: String) {
        meetingCode.value = code
    }

    fun setDynamicLinkCode(code: String) {
        linkMeetingCode.value = code
    }

    fun addMeetingToHistory(code: String) {
        // Runs on viewModelScope, so the write is cancelled if the view model is cleared first.
        viewModelScope.launch {
            // The timestamp is taken when the coroutine body runs.
            meetingUseCase.addMeetingToHistory(Meeting(code, System.currentTimeMillis()))
        }
    }
}
