/*
 * Room DAO for meeting_history: suspend calls to insert and clear, plus the table as LiveData,
 * newest first.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import dordeza.meetly.app.model.Meeting

/**
 * Meetings held; implemented by [dordeza.meetly.app.db.HistoryDao_Impl].
 */
@Dao
interface HistoryDao {

    /**
     * A row with the same primary key replaces the old one; the Long is its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(meeting: Meeting): Long

    @Query("DELETE FROM meeting_history")
    suspend fun deleteAll()

    @Query("SELECT * FROM meeting_history ORDER BY dateTimeInMillis DESC")
    fun getAllMeetings(): LiveData<List<Meeting>>
}
