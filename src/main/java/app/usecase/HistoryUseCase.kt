/*
 * Exposes the meeting history as LiveData taken directly from HistoryDao.getAllMeetings.
 */
package app.usecase

import androidx.lifecycle.LiveData
import app.dao.HistoryDao
import dordeza.meetly.app.model.Meeting

class HistoryUseCase(private val historyDao: HistoryDao) {

    fun getMeetings(): LiveData<List<Meeting>> = historyDao.getAllMeetings()
}
