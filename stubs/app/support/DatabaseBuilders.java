// Stand-in for Room: Room.databaseBuilder under the name ApplicationComponent gives it.
package app.support;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class DatabaseBuilders {
    public static <T extends RoomDatabase> Database.Builder<T> newBuilder(Context context, Class<T> klass, String name) {
        return new Database.Builder<>(Room.databaseBuilder(context, klass, name));
    }
}
