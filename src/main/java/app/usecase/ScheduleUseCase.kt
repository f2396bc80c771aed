package app.usecase

import androidx.lifecycle.LiveData
import app.dao.HistoryDao
import app.dao.ScheduleDao
import dordeza.meetly.app.model.Meeting
import dordeza.meetly.app.model.ScheduledMeeting

class ScheduleUseCase(private val scheduleDao: ScheduleDao, private val historyDao: HistoryDao) {

    fun getScheduledMeetings(): LiveData<List<ScheduledMeeting>> = scheduleDao.getAllMeetings()

    suspend fun addMeetingToHistory(meeting: Meeting): Long = historyDao.insert(meeting)
}
