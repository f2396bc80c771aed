/*
 * Tests the meeting DAO against an in-memory MeetlyDB whose query and transaction executors run
 * work on the calling thread. Inserts and LiveData refreshes therefore finish as soon as the main
 * looper idles. Each test instance builds its own database and closes it afterwards. LiveData is
 * read through values(), which keeps every emission in order.
 */
package dordeza.meetly.app.db

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import dordeza.meetly.app.model.ScheduledMeeting
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeetlyDBTest {
    /**
     * Direct executors and main-thread queries let the DAO calls inside runBlocking, and the
     * LiveData refresh after them, finish on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MeetlyDB::class.java)
        .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /** Every value the LiveData gives, newest last. */
    private fun <T> LiveData<T>.values(): List<T> {
        val seen = mutableListOf<T>()
        // The observer is never removed, so later emissions keep landing in the same list; tests
        // change the table, idle, and read seen.last().
        observeForever { seen += it }
        idle()
        return seen
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun scheduleSaveOverwritesTheClashingCode(): Unit = runBlocking {
        val dao = db.meetingDao()
        assertTrue(dao.insert(ScheduledMeeting("abc", "Standup", 1000, 30, "https://l/abc")) > 0)
        // A second insert with the same code replaces the whole row, including the null title and
        // link.
        dao.insert(ScheduledMeeting("abc", null, 3000, 45, null))
        assertEquals(listOf(ScheduledMeeting("abc", null, 3000, 45, null)), dao.getAllMeetings().values().last())
    }

    @Test
    fun scheduleListIsNewestFirstAndFollowsTheTable(): Unit = runBlocking {
        val dao = db.meetingDao()
        val seen = dao.getAllMeetings().values()
        // An empty table emits exactly one empty list.
        assertEquals(listOf(emptyList<ScheduledMeeting>()), seen)
        dao.insert(ScheduledMeeting("old", "a", 1000, 10, "l1"))
        dao.insert(ScheduledMeeting("new", "b", 2000, 20, "l2"))
        idle()
        // Rows come back by time, newest first: 2000 before 1000.
        assertEquals(listOf("new", "old"), seen.last().map { it.code })
    }

    @Test
    fun scheduleDeleteAllEmptiesTheTable(): Unit = runBlocking {
        val dao = db.meetingDao()
        dao.insert(ScheduledMeeting("abc", "a", 1000, 10, "l"))
        val seen = dao.getAllMeetings().values()
        dao.deleteAll()
        idle()
        assertEquals(emptyList<ScheduledMeeting>(), seen.last())
    }

    @Test
    fun accessorsGiveTheDaoOfTheirReturnType() {
        assertTrue(db.meetingDao() is ScheduledMeetingDao_Impl)
        // scheduleDao is expected to return the history DAO implementation.
        assertTrue(db.scheduleDao() is HistoryDao_Impl)
    }
}
