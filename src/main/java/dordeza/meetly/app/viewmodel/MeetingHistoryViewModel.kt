/*
 * Holds the meeting history LiveData, taken once from the use case when the view model is built.
 */
package dordeza.meetly.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.usecase.HistoryUseCase
import dordeza.meetly.app.model.Meeting

class MeetingHistoryViewModel(historyUseCase: HistoryUseCase) : ViewModel() {

    val meetings: LiveData<List<Meeting>> = historyUseCase.getMeetings()
}
