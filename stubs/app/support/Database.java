// Stand-in for Room: RoomDatabase.Builder under the name ApplicationComponent gives it; hands on to the real builder.
package app.support;

import androidx.room.RoomDatabase;

public final class Database {
    public static final class Builder<T extends RoomDatabase> {
        private final RoomDatabase.Builder<T> builder;

        Builder(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public Builder<T> addCallback(RoomDatabase.Callback callback) {
            builder.addCallback(callback);
            return this;
        }

        public T build() {
            return builder.build();
        }
    }
}
