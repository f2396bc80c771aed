package dordeza.meetly.app.db

import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.ui.ViewModelScopes
import app.usecase.HistoryUseCase
import app.usecase.MeetingUseCase
import app.usecase.OnboardingUseCase
import app.usecase.ProfileUseCase
import com.chibatching.kotpref.KotprefModel
import dordeza.meetly.app.model.Meeting
import dordeza.meetly.app.model.ScheduledMeeting
import dordeza.meetly.app.sharedpref.AppPref
import dordeza.meetly.app.sharedpref.MeetingPref
import dordeza.meetly.app.viewmodel.MeetingHistoryViewModel
import dordeza.meetly.app.viewmodel.MeetingViewModel
import dordeza.meetly.app.viewmodel.OnboardingViewPagerViewModel
import dordeza.meetly.app.viewmodel.ProfileViewModel
import jobs.DeleteMeetingsJob
import kotlinx.coroutines.launch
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
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MeetlyDB::class.java)
        .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /** Every value the LiveData gives, newest last. */
    private fun <T> LiveData<T>.values(): List<T> {
        val seen = mutableListOf<T>()
        observeForever { seen += it }
        idle()
        return seen
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun scheduleSaveOverwritesTheClashingCode(): Unit = runBlocking {
        val dao = db.meetingDao()
        assertTrue(dao.insert(ScheduledMeeting("abc", "Standup", 1000, 30, "https://l/abc")) > 0)
        dao.insert(ScheduledMeeting("abc", null, 3000, 45, null))
        assertEquals(listOf(ScheduledMeeting("abc", null, 3000, 45, null)), dao.getAllMeetings().values().last())
    }

    @Test
    fun scheduleListIsNewestFirstAndFollowsTheTable(): Unit = runBlocking {
        val dao = db.meetingDao()
        val seen = dao.getAllMeetings().values()
        assertEquals(listOf(emptyList<ScheduledMeeting>()), seen)
        dao.insert(ScheduledMeeting("old", "a", 1000, 10, "l1"))
        dao.insert(ScheduledMeeting("new", "b", 2000, 20, "l2"))
        idle()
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
        assertTrue(db.scheduleDao() is HistoryDao_Impl)
    }

    @Test
    fun historyRecordsListsNewestFirstAndDeletes() {
        val dao = db.historyDao()
        val seen = MeetingHistoryViewModel(HistoryUseCase(dao)).meetings.values()
        runBlocking {
            dao.insert(Meeting("old", 1000))
            dao.insert(Meeting("new", 2000))
        }
        idle()
        assertEquals(listOf("new", "old"), seen.last().map { it.code })
        MeetingViewModel(MeetingUseCase(dao)).addMeetingToHistory("old")
        idle()
        assertEquals(listOf("old", "new"), seen.last().map { it.code })

        val profileViewModel = ProfileViewModel(ProfileUseCase(dao, db.meetingDao()))
        ViewModelScopes.scopeOf(profileViewModel).launch(block = DeleteMeetingsJob(profileViewModel, null))
        idle()
        assertEquals(emptyList<Meeting>(), seen.last())
    }

    @Test
    fun prefsAreReadBackByANewReader() {
        MeetingPref.callQualityDelegate.setValue(MeetingPref, MeetingPref.delegatedProperties[3], 720)
        OnboardingViewPagerViewModel(OnboardingUseCase()).markOnboardingComplete()
        val meetingPref = object : KotprefModel(MeetingPref.context) {
            override val kotprefName = "MeetingPref"
            val callQuality by intPref(360)
        }
        val appPref = object : KotprefModel(AppPref.context) {
            override val kotprefName = "AppPref"
            val isOnboardingComplete by booleanPref(false)
        }
        assertEquals(720, meetingPref.callQuality)
        assertTrue(appPref.isOnboardingComplete)
    }

    @Test
    fun scheduledMeetingSurvivesTheNavigationBundle() {
        val parcel = Parcel.obtain()
        val meeting = ScheduledMeeting("abc", null, 1000, 30, "https://l/abc")
        meeting.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(meeting, ScheduledMeeting.CREATOR.createFromParcel(parcel))
    }
}
