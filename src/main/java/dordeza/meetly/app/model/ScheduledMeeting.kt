/*
 * A Room row that is also a hand-written Parcelable. writeToParcel and CREATOR must agree on field
 * order and types: code, topic, millis, minutes, link.
 */
package dordeza.meetly.app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A meeting planned for a later time, one row of `scheduled_meetings` (key: [code]). It travels to the
 * add-schedule result sheet as the navigation argument "scheduledMeeting", hence Parcelable.
 */
@Entity(tableName = "scheduled_meetings")
data class ScheduledMeeting(
    @PrimaryKey val code: String?,
    val topic: String?,
    val dateTimeInMillis: Long,
    val durationInMinutes: Int,
    val meetingLink: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(topic)
        parcel.writeLong(dateTimeInMillis)
        parcel.writeInt(durationInMinutes)
        parcel.writeString(meetingLink)
    }

    /**
     * The parcel holds no file descriptors, so no content flags are set.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduledMeeting> {
            // Reads fields in the order they were written. Reordering either side would shift
            // values into the wrong fields, for example reading the duration int as part of a
            // long.
            override fun createFromParcel(parcel: Parcel) = ScheduledMeeting(
                parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ScheduledMeeting>(size)
        }
    }
}
