/*
 * Saves a scheduled meeting through ScheduleDao.insert, suspending until it returns its Long
 * result.
 */
package app.usecase

import app.dao.ScheduleDao
import dordeza.meetly.app.model.ScheduledMeeting

class AddScheduleUseCase(private val scheduleDao: ScheduleDao) {

    suspend fun saveScheduledMeeting(scheduledMeeting: ScheduledMeeting): Long = scheduleDao.insert(scheduledMeeting)
}
