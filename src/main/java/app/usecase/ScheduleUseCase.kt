/*
 * Supplies the scheduled meetings as observable LiveData, read straight from
 * ScheduleDao.getAllMeetings with no filtering or mapping.
 */
package app.usecase

import androidx.lifecycle.LiveData
import app.dao.HistoryDao
import app.dao.ScheduleDao
import dordeza.meetly.app.model.ScheduledMeeting

class ScheduleUseCase(private val scheduleDao: ScheduleDao, @Suppress("UNUSED_PARAMETER") historyDao: HistoryDao) {

    fun getScheduledMeetings(): LiveData<List<ScheduledMeeting>> = scheduleDao.getAllMeetings()
}
