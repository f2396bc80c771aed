/*
 * Room DAO for scheduled_meetings, built like the history DAO: suspend calls to insert and clear,
 * and a LiveData list.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import dordeza.meetly.app.model.ScheduledMeeting

/**
 * Scheduled meetings; implemented by [dordeza.meetly.app.db.ScheduledMeetingDao_Impl].
 */
@Dao
interface ScheduleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(scheduledMeeting: ScheduledMeeting): Long

    @Query("DELETE FROM scheduled_meetings")
    suspend fun deleteAll()

    /**
     * The latest dateTimeInMillis comes first, and Room emits the list again after writes to the
     * table.
     */
    @Query("SELECT * FROM scheduled_meetings ORDER BY dateTimeInMillis DESC")
    fun getAllMeetings(): LiveData<List<ScheduledMeeting>>
}
