/*
 * Declares the Room database holding the ScheduledMeeting and Meeting tables at schema version 1,
 * without schema export. Room generates the DAO accessor implementations.
 */
package dordeza.meetly.app.db

import androidx.room.Database
import dao.HistoryDao
import dao.ScheduleDao
import dordeza.meetly.app.model.Meeting
import dordeza.meetly.app.model.ScheduledMeeting
import storage.BaseDatabase

@Database(entities = [ScheduledMeeting::class, Meeting::class], version = 1, exportSchema = false)
abstract class MeetlyDB : BaseDatabase() {
    abstract fun meetingDao(): ScheduleDao
    abstract fun scheduleDao(): HistoryDao
    abstract fun historyDao(): HistoryDao
}
