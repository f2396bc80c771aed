/*
 * Stores and reads scheduled meetings in the SQLite table scheduled_meetings. The constructor
 * builds two reusable statement holders on the given database object: one binds a meeting's five
 * fields into an insert-or-replace, and the other deletes every row. insert and deleteAll wrap
 * their statement work in a Callable passed to m_2.a with the caller's Continuation.
 * getAllMeetings passes a query Callable, tagged with the table name, to the database's e field
 * and returns LiveData.
 */
package dordeza.meetly.app.db;

import a4.a0_2;
import a4.c0_2;
import a4.m_2;
import a4.p_2;
import a4.y_2;

import dordeza.meetly.app.model.ScheduledMeeting;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import c4.b_2;
import c4.c_2;

import d4.e_2;

import app.dao.ScheduleDao;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ScheduledMeetingDao_Impl implements ScheduleDao {
    public final y_2 __db;
    public final p_2<ScheduledMeeting> __insertionAdapterOfScheduledMeeting;
    public final c0_2 __preparedStmtOfDeleteAll;

    public ScheduledMeetingDao_Impl(y_2 database) {
        this.__db = database;
        // Parameter positions 1 to 5 bound in e follow the column order in the SQL returned by c,
        // so changing one without the other would put fields into the wrong columns.
        this.__insertionAdapterOfScheduledMeeting = new p_2<ScheduledMeeting>(database) {
            @Override
            public void e(e_2 statement, ScheduledMeeting scheduledMeeting) {
                // Text fields go through h0 when null and through x otherwise, while the numeric
                // fields at positions 3 and 4 are bound with J with no null check.
                if (scheduledMeeting.getCode() == null) {
                    statement.h0(1);
                } else {
                    statement.x(1, scheduledMeeting.getCode());
                }
                if (scheduledMeeting.getTopic() == null) {
                    statement.h0(2);
                } else {
                    statement.x(2, scheduledMeeting.getTopic());
                }
                statement.J(3, scheduledMeeting.getDateTimeInMillis());
                statement.J(4, scheduledMeeting.getDurationInMinutes());
                if (scheduledMeeting.getMeetingLink() == null) {
                    statement.h0(5);
                } else {
                    statement.x(5, scheduledMeeting.getMeetingLink());
                }
            }

            @Override
            public String c() {
                // Under SQLite's OR REPLACE, an insert that clashes with an existing row on a
                // unique or primary key removes that row instead of failing.
                return "INSERT OR REPLACE INTO `scheduled_meetings` (`code`,`topic`,`dateTimeInMillis`,`durationInMinutes`,`meetingLink`) VALUES (?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new c0_2(database) {
            @Override
            public String c() {
                return "DELETE FROM scheduled_meetings";
            }
        };
    }

    @Override
    public Object insert(final ScheduledMeeting scheduledMeeting, Continuation<? super Long> continuation) {
        return m_2.a(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // l sits after the insert inside the try, so it is reached only if g on the
                // adapter returns without throwing, while h in finally runs on both paths.
                ScheduledMeetingDao_Impl.this.__db.a();
                ScheduledMeetingDao_Impl.this.__db.g();
                try {
                    long rowId = ScheduledMeetingDao_Impl.this.__insertionAdapterOfScheduledMeeting.g(scheduledMeeting);
                    ScheduledMeetingDao_Impl.this.__db.l();
                    return Long.valueOf(rowId);
                } finally {
                    ScheduledMeetingDao_Impl.this.__db.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super kotlin.Unit> continuation) {
        return m_2.a(this.__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // The statement is taken before the try, and the finally block returns this same
                // instance after C, whether or not C throws.
                e_2 statement = ScheduledMeetingDao_Impl.this.__preparedStmtOfDeleteAll.a();
                ScheduledMeetingDao_Impl.this.__db.a();
                ScheduledMeetingDao_Impl.this.__db.g();
                try {
                    statement.C();
                    ScheduledMeetingDao_Impl.this.__db.l();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    ScheduledMeetingDao_Impl.this.__db.h();
                    // Hands the shared statement back so it can be reused.
                    ScheduledMeetingDao_Impl.this.__preparedStmtOfDeleteAll.d(statement);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<ScheduledMeeting>> getAllMeetings() {
        // DESC ordering puts the latest dateTimeInMillis first, so rows holding 1000 and 2000 come
        // back as 2000, then 1000.
        final a0_2 query = a0_2.a("SELECT * FROM scheduled_meetings ORDER BY dateTimeInMillis DESC", 0);
        return this.__db.e.b(new String[]{"scheduled_meetings"}, false, new Callable<List<ScheduledMeeting>>() {
            @Override
            public List<ScheduledMeeting> call() throws Exception {
                Cursor cursor = c_2.b(ScheduledMeetingDao_Impl.this.__db, query, false, null);
                try {
                    // Column positions are looked up by name rather than assumed from SELECT *, so
                    // the reads below do not depend on the table's column order.
                    int codeIndex = b_2.a(cursor, "code");
                    int topicIndex = b_2.a(cursor, "topic");
                    int dateTimeIndex = b_2.a(cursor, "dateTimeInMillis");
                    int durationIndex = b_2.a(cursor, "durationInMinutes");
                    int meetingLinkIndex = b_2.a(cursor, "meetingLink");
                    // Capacity is the cursor's row count, and an empty table yields an empty list
                    // rather than null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The three text columns are checked with isNull, so stored NULLs become
                        // null fields, while dateTimeInMillis and durationInMinutes are read
                        // directly as long and int.
                        ScheduledMeeting scheduledMeeting = new ScheduledMeeting(cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex), cursor.isNull(topicIndex) ? null : cursor.getString(topicIndex), cursor.getLong(dateTimeIndex), cursor.getInt(durationIndex), cursor.isNull(meetingLinkIndex) ? null : cursor.getString(meetingLinkIndex));
                        arrayList.add(scheduledMeeting);
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even if building a ScheduledMeeting
                    // throws partway through the loop.
                    cursor.close();
                }
            }

            // Releases the pooled query once the callable is collected.
            @Override
            public void finalize() {
                query.b();
            }
        });
    }
}
