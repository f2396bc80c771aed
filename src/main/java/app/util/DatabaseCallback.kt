package app.util

import androidx.room.RoomDatabase

/**
 * The callback attached to every build of the Meetly database; Room calls it on create and open.
 */
class DatabaseCallback : RoomDatabase.Callback()
