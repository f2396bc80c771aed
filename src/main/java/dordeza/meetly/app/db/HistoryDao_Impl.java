/*
 * Implements HistoryDao on the meeting_history table. The constructor prepares an insertion
 * adapter and a reusable delete statement on the given database; insert and deleteAll run them in
 * a write transaction on Room's executor, and getAllMeetings returns LiveData that re-queries
 * whenever the invalidation tracker reports a change to that table, so writes made here reach
 * observers with no extra call.
 */
package dordeza.meetly.app.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.HistoryDao;

import dordeza.meetly.app.model.Meeting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HistoryDao_Impl implements HistoryDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Meeting> __insertionAdapterOfMeeting;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public HistoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Binds code to the first placeholder and dateTimeInMillis to the second, in the column
        // order of createQuery.
        this.__insertionAdapterOfMeeting = new EntityInsertionAdapter<Meeting>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, Meeting meeting) {
                statement.bindString(1, meeting.getCode());
                statement.bindLong(2, meeting.getDateTimeInMillis());
            }

            @Override
            protected String createQuery() {
                // With OR REPLACE, inserting a code already present deletes that row first, so
                // inserting one code at times 1000 and then 2000 leaves a single row holding 2000.
                return "INSERT OR REPLACE INTO `meeting_history` (`code`,`dateTimeInMillis`) VALUES (?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM meeting_history";
            }
        };
    }

    @Override
    public Object insert(final Meeting meeting, Continuation<? super Long> continuation) {
        // The true flag runs the Callable as a transaction on Room's executor; the Continuation
        // parameter and Object return are how a Kotlin suspend function appears from Java.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                HistoryDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns the SQLite rowid of the written row, not its code; a replaced row
                    // gets a new rowid.
                    long rowId = HistoryDao_Impl.this.__insertionAdapterOfMeeting.insertAndReturnId(meeting);
                    // Without this mark endTransaction rolls back; if the insert throws, the mark
                    // is skipped and the exception reaches the suspended caller.
                    HistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    HistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and released last in finally, so the shared
                // statement is returned even when the delete fails.
                SupportSQLiteStatement statement = HistoryDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                HistoryDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    HistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDao_Impl.this.__db.endTransaction();
                    HistoryDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<Meeting>> getAllMeetings() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM meeting_history ORDER BY dateTimeInMillis DESC", 0);
        // The table name is what the tracker watches; false means the query runs outside a
        // transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"meeting_history"}, false, new Callable<List<Meeting>>() {
            @Override
            public List<Meeting> call() throws Exception {
                Cursor cursor = DBUtil.query(HistoryDao_Impl.this.__db, query, false, null);
                try {
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTimeInMillis");
                    List<Meeting> meetings = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        meetings.add(new Meeting(cursor.getString(codeIndex), cursor.getLong(dateTimeIndex)));
                    }
                    return meetings;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query to Room's pool only once this Callable is garbage collected,
                // since every re-run of call reuses it.
                query.release();
            }
        });
    }
}
