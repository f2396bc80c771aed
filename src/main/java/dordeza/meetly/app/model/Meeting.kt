package dordeza.meetly.app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A meeting that was held, one row of `meeting_history` (key: [code]); [dateTimeInMillis] is when it
 * was started, so holding the same code again moves it to the top of the history.
 */
@Entity(tableName = "meeting_history")
data class Meeting(
    @PrimaryKey val code: String,
    val dateTimeInMillis: Long
)
