/*
 * Records a meeting in history via HistoryDao.insert, returning its Long result.
 */
package app.usecase

import app.dao.HistoryDao
import dordeza.meetly.app.model.Meeting

class MeetingUseCase(private val historyDao: HistoryDao) {

    suspend fun addMeetingToHistory(meeting: Meeting): Long = historyDao.insert(meeting)
}
