/*
 * Builds the open helper for schema version 1 and exposes the DAOs. RoomOpenHelper calls
 * createAllTables on a new file, dropAllTables on a destructive migration and onOpen on every
 * open, each forwarding to mCallbacks. The invalidation tracker watches both tables, and each DAO
 * is created on first request and then reused.
 */
package dordeza.meetly.app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.HistoryDao;
import app.dao.ScheduleDao;

import java.util.HashMap;
import java.util.Set;

public final class MeetlyDB_Impl extends MeetlyDB {
    private volatile ScheduleDao _scheduleDao;
    private volatile HistoryDao _historyDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to Delegate is the schema version RoomOpenHelper compares with the file's
        // version.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The key columns are the conflict targets of the DAOs' INSERT OR REPLACE.
                db.execSQL("CREATE TABLE IF NOT EXISTS `scheduled_meetings` (`code` TEXT, `topic` TEXT, `dateTimeInMillis` INTEGER NOT NULL, `durationInMinutes` INTEGER NOT NULL, `meetingLink` TEXT, PRIMARY KEY(`code`))");
                // IF NOT EXISTS lets these statements run against a file that already has the
                // tables without failing.
                db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_history` (`code` TEXT NOT NULL, `dateTimeInMillis` INTEGER NOT NULL, PRIMARY KEY(`code`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `scheduled_meetings`");
                db.execSQL("DROP TABLE IF EXISTS `meeting_history`");
                // mCallbacks may be null, so every loop is guarded by this check.
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database and invalidation tracking are set up before the callbacks run, so
                // tracking is active before any callback touches the database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }
        }, "f4b5beea7768bd6308c5590ae24294e3", "f4b5beea7768bd6308c5590ae24294e3");
        // A null configuration.name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No view or shadow-table mappings; only these two table names can be observed, and
        // createLiveData rejects any other.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "scheduled_meetings", "meeting_history");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletions share one transaction, so either both tables are emptied or neither
            // is.
            super.beginTransaction();
            db.execSQL("DELETE FROM `scheduled_meetings`");
            db.execSQL("DELETE FROM `meeting_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs even if a delete failed; VACUUM runs only outside any
            // transaction, since SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ScheduleDao meetingDao() {
        // Double-checked locking on the volatile field: the unlocked read is the fast path, and
        // the second check inside synchronized keeps two racing threads from creating two
        // instances.
        if (_scheduleDao != null) {
            return _scheduleDao;
        }
        synchronized (this) {
            if (_scheduleDao == null) {
                _scheduleDao = new ScheduledMeetingDao_Impl(this);
            }
            return _scheduleDao;
        }
    }

    @Override
    public HistoryDao scheduleDao() {
        return historyDao();
    }

    @Override
    public HistoryDao historyDao() {
        if (_historyDao != null) {
            return _historyDao;
        }
        synchronized (this) {
            if (_historyDao == null) {
                _historyDao = new HistoryDao_Impl(this);
            }
            return _historyDao;
        }
    }
}
