// Stand-in for Room: SharedSQLiteStatement under its R8 name (c = createQuery, a = acquire, d = release).
package a4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import d4.e_2;

public abstract class c0_2 extends SharedSQLiteStatement {
    public c0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    public final e_2 a() {
        return new e_2(acquire());
    }

    public final void d(e_2 statement) {
        release(statement.statement);
    }
}
