/*
 * Clears stored data: one suspend call empties meeting history, the other empties scheduled
 * meetings, each independently.
 */
package app.usecase

import app.dao.HistoryDao
import app.dao.ScheduleDao

class ProfileUseCase(private val historyDao: HistoryDao, private val scheduleDao: ScheduleDao) {

    suspend fun deleteAllMeetings() = historyDao.deleteAll()

    suspend fun deleteAllScheduledMeetings() = scheduleDao.deleteAll()
}
