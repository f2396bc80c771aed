// Stand-in for androidx.sqlite: SupportSQLiteStatement under its R8 name (h0 = bindNull, x = bindString, J = bindLong, C = executeUpdateDelete).
package d4;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class e_2 {
    public final SupportSQLiteStatement statement;

    public e_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void h0(int index) {
        statement.bindNull(index);
    }

    public void x(int index, String value) {
        statement.bindString(index, value);
    }

    public void J(int index, long value) {
        statement.bindLong(index, value);
    }

    public int C() {
        return statement.executeUpdateDelete();
    }
}
