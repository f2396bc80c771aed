// Stand-in for Room: AutoClosingRoomOpenHelper, whose CachedStatement keeps its SQL and bind arguments until it
// runs on an open database.
package room;

import java.util.ArrayList;

public final class ClosingHelper {
    public static final class CachedStatement {
        public final String sql;
        public final ArrayList<Object> bindArgs = new ArrayList<>();

        public CachedStatement(String sql) {
            this.sql = sql;
        }
    }
}
