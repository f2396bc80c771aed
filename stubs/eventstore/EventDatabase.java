// Stand-in for Google DataTransport: SQLiteEventStore over the transport database (tables transport_contexts and
// events); Query is its Function run on that database.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import backend.EventContext;

import java.util.ArrayList;
import java.util.List;

import transport.PayloadEncoding;

public class EventDatabase {
    public static final PayloadEncoding FORMAT = PayloadEncoding.of("proto");

    private final SQLiteDatabase database;

    public EventDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public interface Query {
        Object apply(Object db);
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    @Nullable
    public Long findContextId(SQLiteDatabase db, EventContext context) {
        // Matches on backend name and priority only; DataTransport's store also matches the
        // context's extras.
        try (Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority)})) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    public List<Long> loadEvents(EventContext context) {
        List<Long> events = new ArrayList<>();
        Long contextId = findContextId(database, context);
        if (contextId == null) {
            return events;
        }
        try (Cursor cursor = database.rawQuery("SELECT _id FROM events WHERE context_id = ? ORDER BY _id",
                new String[]{contextId.toString()})) {
            while (cursor.moveToNext()) {
                events.add(cursor.getLong(0));
            }
        }
        return events;
    }
}
