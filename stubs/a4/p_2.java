// Stand-in for Room: EntityInsertionAdapter under its R8 name (e = bind, c = createQuery, g = insertAndReturnId).
package a4;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import d4.e_2;

public abstract class p_2<T> extends EntityInsertionAdapter<T> {
    public p_2(RoomDatabase database) {
        super(database);
    }

    public abstract void e(e_2 statement, T entity);

    public abstract String c();

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        e(new e_2(statement), entity);
    }

    @Override
    protected final String createQuery() {
        return c();
    }

    public final long g(T entity) {
        return insertAndReturnId(entity);
    }
}
