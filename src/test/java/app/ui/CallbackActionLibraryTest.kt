/*
 * Each test builds CallbackAction around one target: an event store or upload scheduler, a sign-in
 * handler, a credential-save handler, or a task completion source. It then fires the matching
 * callback and reads what the target posted to its operation value or recorded elsewhere. A
 * separate test drives ScheduleClickListener on the provider picker, with connectivity toggled
 * through the shadow ConnectivityManager. CredentialsHelper.savedCredentials is global, so the
 * test that changes it restores it in finally.
 */
package app.ui

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.TextView
import auth.AuthException
import auth.IdentityProvider
import auth.InvalidCredentialException
import auth.InvalidUserException
import auth.SignInCredential
import auth.SignInResult
import auth.User
import auth.UserCollisionException
import authui.ProviderResponse
import authui.UserCollisionError
import backend.EventContext
import com.firebase.ui.auth.a_2
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import credentials.CredentialsHelper
import data.SignInConflictException
import dordeza.meetly.app.R
import dordeza.meetly.app.idleFrames
import eventstore.EventDatabase
import handlers.EmailCredentialHandler
import handlers.EmailLinkHandler
import handlers.EmailSendHandler
import linkstore.LinkDataStore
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
import phone.PhoneSignInHandler
import phone.PhoneVerificationHandler
import scheduler.UploadScheduler
import session.SessionResult
import signin.CredentialSaveHandler
import signin.GenericProviderHandler
import signin.ProviderSignIn
import social.SocialResponseHandler
import tasks.PendingTask

@RunWith(RobolectricTestRunner::class)
class CallbackActionLibraryTest {
    /**
     * This Robolectric application is the Context for every handler, and its shadow records the
     * activities they start.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eventQueriesReadTheTransportDatabase() {
        // A null path gives an in-memory database. The two tables carry only the columns that the
        // event queries need.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)")
        // Context 1 has events 10 and 11. Context 2 has the same backend but a different priority,
        // and it has no events.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0), (2, 'cct', 1)")
        db.execSQL("INSERT INTO events VALUES (10, 1), (11, 1)")
        val store = EventDatabase(db)
        fun hasEvents(context: EventContext) = CallbackAction(store, context).apply(db)
        // A context has events only when both backend name and priority match a row that has
        // events. An unknown backend gives false instead of an error.
        assertEquals(listOf(true, false, false),
            listOf(EventContext("cct", 0), EventContext("cct", 1), EventContext("other", 0)).map(::hasEvents))
        // The scheduler returns the event ids of the matching context in id order.
        assertEquals(listOf(10L, 11L), CallbackAction(UploadScheduler(store), EventContext("cct", 0)).execute())
    }

    @Test
    fun providerSignInFailuresAreMapped() {
        val handler = GenericProviderHandler(app)
        val action = CallbackAction(handler, IdentityProvider("github.com"))
        // This helper feeds one failure in and returns whatever the handler posted.
        fun posted(e: Exception): Exception? {
            action.onFailure(e)
            return handler.operation.value!!.exception
        }
        val plain = IllegalStateException("offline")
        assertSame(plain, posted(plain))
        val credential = SignInCredential("github.com")
        // A collision that carries a credential is turned into a UserCollisionError. It has code
        // 13 and a fixed message, and it keeps the provider id, email and credential instance.
        val collision = posted(UserCollisionException("ERROR_WEB_CONTEXT_CANCELED", "taken", "a@b.c", credential)) as UserCollisionError
        assertEquals(listOf(13, "Recoverable error.", "github.com", "a@b.c"),
            listOf(collision.errorCode, collision.message, collision.providerId, collision.email))
        assertSame(credential, collision.credential)
        // The same error code without collision data becomes a SignInConflictException. This means
        // the exception type is checked before the error code.
        assertTrue(posted(AuthException("ERROR_WEB_CONTEXT_CANCELED", "closed")) is SignInConflictException)
        val other = AuthException("ERROR_USER_DISABLED", "disabled")
        // Any other error code is posted unchanged.
        assertSame(other, posted(other))
    }

    @Test
    fun emailPhoneAndSocialSignInOutcomesArePosted() {
        val result = SignInResult(User("a@b.c", "Ann", null))
        // 5: the link data is cleared first, then the user signs in as an email-link response.
        var cleared: Context? = null
        val link = EmailLinkHandler(app)
        // The override records the Context instead of clearing storage. Clearing is expected to
        // receive the application itself.
        CallbackAction(link, object : LinkDataStore() { override fun clearAllData(context: Context) { cleared = context } }).onSuccess(result)
        assertSame(app, cleared)
        val user = (link.operation.value!!.value as ProviderResponse).user
        assertEquals(listOf("emailLink", "a@b.c", "Ann"), listOf(user.providerId, user.email, user.name))
        // 6: the sent email carries its address; 7: success goes to the merge step with the credential.
        val boom = Exception("boom")
        // This builds a PendingTask that has already succeeded with null or already failed with
        // boom.
        fun task(ok: Boolean) = PendingTask(if (ok) Tasks.forResult(null) else Tasks.forException<Void>(boom))
        val send = EmailSendHandler(app)
        CallbackAction(send, "a@b.c").onComplete(task(true))
        assertEquals("a@b.c", send.operation.value!!.value)
        CallbackAction(send, "a@b.c").onComplete(task(false))
        assertSame(boom, send.operation.value!!.exception)
        val credential = SignInCredential("password")
        val merged = mutableListOf<SignInCredential>()
        val email = object : EmailCredentialHandler(app) { override fun handleMergeFailure(c: SignInCredential) { merged += c } }
        // On success the credential goes to the merge step. On failure, in the next call, boom is
        // posted and nothing is merged.
        CallbackAction(email, credential).onComplete(task(true))
        CallbackAction(email, credential).onComplete(task(false))
        assertSame(boom, email.operation.value!!.exception)
        // 9: success goes to the merge step with the stored credential, whatever the result.
        val phone = object : PhoneVerificationHandler(app) { override fun handleMergeFailure(c: SignInCredential) { merged += c } }
        CallbackAction(phone, credential).onSuccess(result)
        // Two entries are expected: one from the email success and one from the phone success. The
        // email failure adds none.
        assertEquals(listOf(credential, credential), merged)
        // 8, 10, 11: the provider's response is the success.
        val response = ProviderResponse(null, null, null, false, null, null)
        val handlers = listOf(EmailCredentialHandler(app), PhoneSignInHandler(app), SocialResponseHandler(app))
        CallbackAction(handlers[0] as EmailCredentialHandler, response).onSuccess(result)
        CallbackAction(handlers[1] as PhoneSignInHandler, response).onSuccess(result)
        CallbackAction(handlers[2] as SocialResponseHandler, response).onSuccess(result)
        handlers.forEach { assertSame(response, it.operation.value!!.value) }
    }

    @Test
    fun failedSmartLockSignInDeletesOnlyABadCredential() {
        val saved = Credential("a@b.c")
        val kept = mutableListOf<Boolean>()
        try {
            for (e in listOf(Exception("offline"), InvalidUserException("ERROR_USER_NOT_FOUND", "gone"), InvalidCredentialException("ERROR_INVALID_CREDENTIAL", "bad"))) {
                // The credential is added again before each case, because the failing cases remove
                // it.
                CredentialsHelper.savedCredentials += saved
                CallbackAction(CredentialSaveHandler(app), saved).onFailure(e)
                kept += saved in CredentialsHelper.savedCredentials
                // Every failure, whether or not the credential is dropped, sends the user back to
                // the method picker.
                assertEquals(AuthMethodPickerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            }
        } finally {
            // Removing the credential restores the shared global list even when an assertion fails
            // mid-loop.
            CredentialsHelper.savedCredentials -= saved
        }
        // Only the generic failure keeps the credential. An invalid user or an invalid credential
        // deletes it.
        assertEquals(listOf(true, false, false), kept)
    }

    @Test
    fun sessionResultCompletesTheTaskSource() {
        val outcome = SessionResult("s1")
        val done = TaskCompletionSource<Any>()
        // A null error completes the source with the stored outcome. A non-null error fails it
        // with that same exception.
        CallbackAction(done, outcome).onResult(null)
        assertSame(outcome, done.task.result)
        val failed = TaskCompletionSource<Any>()
        val error = Exception("not scheduled")
        CallbackAction(failed, outcome).onResult(error)
        assertSame(error, failed.task.exception)
    }

    @Test
    fun providerButtonSignsInOnlyWhenOnline() {
        val picker = Robolectric.buildActivity(AuthMethodPickerActivity::class.java).setup().get()
        var started: List<Any>? = null
        val signIn = object : ProviderSignIn() {
            // The override records its arguments instead of starting a real sign-in.
            override fun startSignIn(auth: FirebaseAuth, activity: sb.e_2, providerId: String) {
                started = listOf(auth, activity, providerId)
            }
        }
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val listener = ScheduleClickListener(picker, signIn, a_2.b_2.d_2().a())
        // With no active network the click must show the offline message and not start sign-in.
        connectivity.setActiveNetworkInfo(null)
        listener.onClick(null)
        // Idling frames lets the snackbar attach to the window before it is looked up.
        idleFrames()
        val snackbar = picker.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(picker.getString(R.string.fui_no_internet), snackbar.text.toString())
        assertNull(started)
        // A connected Wi-Fi network makes the next click count as online.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        listener.onClick(null)
        // Sign-in starts with the default FirebaseAuth instance, the picker activity and the
        // provider id from the configuration passed to the listener.
        assertEquals(listOf(FirebaseAuth.getInstance(), picker, "google.com"), started)
    }
}
