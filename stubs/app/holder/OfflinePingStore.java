// Stand-in for Google Mobile Ads internals: the SQLite store of offline buffered pings.
package app.holder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OfflinePingStore extends SQLiteOpenHelper {
    public final Context context;

    public OfflinePingStore(Context context) {
        super(context, "OfflineUpload.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offline_buffered_pings (timestamp INTEGER PRIMARY KEY, gws_query_id TEXT, url TEXT, event_state INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS offline_buffered_pings");
        onCreate(db);
    }

    public void buffer(OfflinePing ping) {
        new TaggedHolder<>(this, ping).a(getWritableDatabase());
    }
}
