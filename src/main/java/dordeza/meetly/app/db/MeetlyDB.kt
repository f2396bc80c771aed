package dordeza.meetly.app.db

import dao.HistoryDao
import dao.ScheduleDao
import storage.BaseDatabase

/**
 * Callers get the DAO named by each accessor's return type, not by the method name.
 */
abstract class MeetlyDB : BaseDatabase() {
    abstract fun meetingDao(): ScheduleDao
    abstract fun scheduleDao(): HistoryDao
}
