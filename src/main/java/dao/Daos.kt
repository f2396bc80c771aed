/*
 * Type aliases add no new types, so values pass freely between both names.
 */
package dao

/** The DAO names MeetlyDB imports; the same interfaces as in app.dao. */
typealias ScheduleDao = app.dao.ScheduleDao
typealias HistoryDao = app.dao.HistoryDao
