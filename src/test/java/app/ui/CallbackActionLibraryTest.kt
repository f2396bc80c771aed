package app.ui

import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.TextView
import auth.AuthException
import auth.IdentityProvider
import auth.SignInCredential
import auth.UserCollisionException
import authui.UserCollisionError
import backend.EventContext
import com.firebase.ui.auth.a_2
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity
import com.google.firebase.auth.FirebaseAuth
import data.SignInConflictException
import dordeza.meetly.app.R
import dordeza.meetly.app.idleFrames
import eventstore.EventDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import scheduler.UploadScheduler
import session.SessionResult
import signin.GenericProviderHandler
import signin.ProviderSignIn
import tasks.TaskSource

@RunWith(RobolectricTestRunner::class)
class CallbackActionLibraryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eventQueriesReadTheTransportDatabase() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)")
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0), (2, 'cct', 1)")
        db.execSQL("INSERT INTO events VALUES (10, 1), (11, 1)")
        val store = EventDatabase(db)
        fun hasEvents(context: EventContext) = CallbackAction(store, context).apply(db)
        assertEquals(listOf(true, false, false),
            listOf(EventContext("cct", 0), EventContext("cct", 1), EventContext("other", 0)).map(::hasEvents))
        assertEquals(listOf(10L, 11L), CallbackAction(UploadScheduler(store), EventContext("cct", 0)).execute())
    }

    @Test
    fun providerSignInFailuresAreMapped() {
        val handler = GenericProviderHandler(app)
        val action = CallbackAction(handler, IdentityProvider("github.com"))
        fun posted(e: Exception): Exception? {
            action.onFailure(e)
            return handler.operation.value!!.exception
        }
        val plain = IllegalStateException("offline")
        assertSame(plain, posted(plain))
        val credential = SignInCredential("github.com")
        val collision = posted(UserCollisionException("ERROR_WEB_CONTEXT_CANCELED", "taken", "a@b.c", credential)) as UserCollisionError
        assertEquals(listOf(13, "Recoverable error.", "github.com", "a@b.c"),
            listOf(collision.errorCode, collision.message, collision.providerId, collision.email))
        assertSame(credential, collision.credential)
        assertTrue(posted(AuthException("ERROR_WEB_CONTEXT_CANCELED", "closed")) is SignInConflictException)
        val other = AuthException("ERROR_USER_DISABLED", "disabled")
        assertSame(other, posted(other))
    }

    @Test
    fun sessionResultCompletesTheTaskSource() {
        val outcome = SessionResult("s1")
        val done = TaskSource<Any>()
        CallbackAction(done, outcome).onResult(null)
        assertSame(outcome, done.task.result)
        val failed = TaskSource<Any>()
        val error = Exception("not scheduled")
        CallbackAction(failed, outcome).onResult(error)
        assertSame(error, failed.task.exception)
    }

    @Test
    fun providerButtonSignsInOnlyWhenOnline() {
        val picker = Robolectric.buildActivity(AuthMethodPickerActivity::class.java).setup().get()
        var started: List<Any>? = null
        val signIn = object : ProviderSignIn() {
            override fun startSignIn(auth: FirebaseAuth, activity: sb.e_2, providerId: String) {
                started = listOf(auth, activity, providerId)
            }
        }
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val listener = ScheduleClickListener(picker, signIn, a_2.b_2.d_2().a())
        connectivity.setActiveNetworkInfo(null)
        listener.onClick(null)
        idleFrames()
        val snackbar = picker.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(picker.getString(R.string.fui_no_internet), snackbar.text.toString())
        assertNull(started)
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        listener.onClick(null)
        assertEquals(listOf(FirebaseAuth.getInstance(), picker, "google.com"), started)
    }
}
