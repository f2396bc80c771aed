/*
 * Each test wraps a different target object in the single TaskCallback type, calls one of its
 * entry points, and then checks the return value or the state the target holds afterwards. The
 * tests share no state. The temporary folder is recreated for every test, and the loopback address
 * is only read. The Robolectric runner supplies the Android classes used here, such as
 * MatrixCursor, the main Looper and activity shadows. The HTTP test runs a real in-process server,
 * so its posts go over actual sockets.
 */
package app.callbacks

import android.database.MatrixCursor
import com.facebook.react.bridge.Promise
import com.firebase.ui.auth.KickoffActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.remoteconfig.internal.b_2 as ConfigContainerRef
import com.google.firebase.remoteconfig.internal.c_2 as FetchHandler
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.webrtc.RTCStats
import org.webrtc.RTCStatsReport
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

@RunWith(RobolectricTestRunner::class)
class TaskCallbackLibraryTest {
    /**
     * The rule gives each test a new empty directory and deletes it afterwards. The
     * report-deletion test uses it as the store root, so no files are left behind between runs.
     */
    @get:Rule val tmp = TemporaryFolder()

    /**
     * The server binds to this address and the URLs are built from its hostAddress, so the client
     * always connects to the same interface the server is listening on.
     */
    private val loopback = InetAddress.getLoopbackAddress()

    @Test
    fun backendPostsGzipJsonAndMapsTheStatus() {
        var body = ""
        var headers = Headers()
        // Port 0 lets the OS choose a free port, which is read back through server.address.port
        // below. A backlog of 0 means the system default.
        val server = HttpServer.create(InetSocketAddress(loopback, 0), 0)
        server.createContext("/ok") { ex ->
            body = GZIPInputStream(ex.requestBody).reader().readText()
            headers = ex.requestHeaders
            val out = ByteArrayOutputStream()
            // The wait value is sent as the JSON string "1234", and the expected result is 1234L,
            // so the callback has to parse the string into a long.
            GZIPOutputStream(out).use { it.write("{\"nextRequestWaitMillis\":\"1234\"}".toByteArray()) }
            ex.responseHeaders.add("Content-Encoding", "gzip")
            // The declared length is the size of the compressed bytes, because those are exactly
            // what gets written to the body.
            ex.sendResponseHeaders(200, out.size().toLong())
            ex.responseBody.use { it.write(out.toByteArray()) }
        }
        server.createContext("/moved") { ex ->
            ex.responseHeaders.add("Location", "http://example.com/next")
            // A length of -1 means no response body. Closing the exchange finishes the reply, and
            // the redirect is expected to be reported rather than followed.
            ex.sendResponseHeaders(302, -1)
            ex.close()
        }
        server.createContext("/gone") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
        server.start()
        val callback = TaskCallback(jc.b_2(ci.d_2(), 5000))
        // The default payload mixes an Int and a String in one list, so the check on the raw body
        // also fixes how each of them is serialized.
        fun post(url: String, payload: Any = mapOf("events" to listOf(1, "a"))) =
            callback.a(jc.b_2.a_2(URL(url), payload, "key")) as jc.b_2.b_3
        val base = "http://${loopback.hostAddress}:${server.address.port}"
        try {
            val ok = post("$base/ok")
            assertEquals(listOf<Any?>(200, null, 1234L), listOf(ok.a, ok.b, ok.c))
            assertEquals("{\"events\":[1,\"a\"]}", body)
            assertEquals(listOf("key", "datatransport/3.0.0 android/", "gzip"),
                listOf("X-Goog-Api-Key", "User-Agent", "Content-Encoding").map { headers.getFirst(it) })
            val moved = post("$base/moved")
            assertEquals(listOf<Any?>(302, "http://example.com/next", 0L), listOf(moved.a, moved.b.toString(), moved.c))
            val gone = post("$base/gone")
            assertEquals(listOf<Any?>(404, null, 0L), listOf(gone.a, gone.b, gone.c))
            // Posting a bare Any() instead of a map is expected to produce 400.
            assertEquals(400, post("$base/ok", Any()).a)
        } finally {
            // Stopping in finally releases the port even when an assertion above fails.
            server.stop(0)
        }
        // This opens and immediately closes a socket to get a port that nothing listens on. The
        // refused connection is expected to be reported as 500 instead of being thrown.
        val closedPort = ServerSocket(0, 1, loopback).use { it.localPort }
        assertEquals(500, post("http://${loopback.hostAddress}:$closedPort/").a)
    }

    @Test
    fun cursorRowsAreGroupedByTheirKey() {
        val cursor = MatrixCursor(arrayOf("context", "key", "value"))
        cursor.addRow(arrayOf<Any>(1L, "a", "x"))
        cursor.addRow(arrayOf<Any>(2L, "b", "y"))
        cursor.addRow(arrayOf<Any>(1L, "c", "z"))
        // The callback fills this map. Rows with the same context value (1L holds "a" and "c") are
        // merged into one set.
        val groups = HashMap<Long, Set<qc.k_2.c_2>>()
        TaskCallback(groups).a(cursor)
        assertEquals(mapOf(1L to setOf("a=x", "c=z"), 2L to setOf("b=y")),
            groups.mapValues { (_, rows) -> rows.map { "${it.key}=${it.value}" }.toSet() })
        // The callback leaves the cursor open, so closing it is the caller's job.
        assertFalse(cursor.isClosed)
        cursor.close()
    }

    @Test
    fun enqueuedReportDeletesItsSessionFiles() {
        val store = qh.g_2(tmp.root)
        // Three files carry the "s1" prefix and are spread over all three store directories. One
        // "s2" file acts as a control.
        val files = listOf(File(store.c, "s1_a"), File(store.d, "s1_b"), File(store.e, "s1_c"), File(store.c, "s2_a"))
        files.forEach { it.parentFile!!.mkdirs(); it.writeText("report") }
        val callback = TaskCallback(lh.j0_2(store))
        // A successful task whose result names session "s1" returns true and deletes every "s1"
        // file in every directory. The "s2" file is left.
        assertEquals(true, callback.f(df.i_2(Tasks.forResult(lh.y_2("s1")))))
        assertEquals(listOf(false, false, false, true), files.map { it.exists() })
        // A failed task returns false and deletes nothing.
        assertEquals(false, callback.f(df.i_2(Tasks.forException<Any>(Exception("not sent")))))
        assertEquals(true, files[3].exists())
    }

    @Test
    fun statsReportBecomesJsonForThePromise() {
        var resolved: Any? = null
        val promise = Promise { resolved = it }
        // The embedded quote checks JSON escaping, and the mixed array checks element
        // serialization. linkedMapOf keeps the insertion order that the expected string depends
        // on.
        val members = linkedMapOf<String, Any>("bytes" to 12, "codec" to "vp\"8", "ids" to arrayOf("a", 2))
        TaskCallback(promise).onStatsDelivered(RTCStatsReport(linkedMapOf(
            "s1" to RTCStats(1500, "codec", "s1", members), "s2" to RTCStats(2000, "track", "s2", emptyMap()))))
        // A timestamp of 1500 comes out as 1.5, so it is divided by 1000. The fixed fields
        // timestamp, type and id come before the members in their own order. An empty members map
        // adds no keys.
        assertEquals("[[\"s1\",{\"timestamp\":1.5,\"type\":\"codec\",\"id\":\"s1\",\"bytes\":12,\"codec\":\"vp\\\"8\"," +
            "\"ids\":[\"a\",2]}],[\"s2\",{\"timestamp\":2.0,\"type\":\"track\",\"id\":\"s2\"}]]", resolved)
        // An empty report still resolves the promise, with an empty JSON array.
        TaskCallback(promise).onStatsDelivered(RTCStatsReport(emptyMap()))
        assertEquals("[]", resolved)
    }

    @Test
    fun crashlyticsNativeComponentIsKeptOnceAvailable() {
        val proxy = ih.b_2()
        val component = object : ih.a_2 {}
        TaskCallback(proxy).b(gi.b_2 { component })
        // The same component instance the provider supplied is expected to be held afterwards, not
        // a copy.
        assertSame(component, proxy.b.get())
    }

    @Test
    fun signInStepsForwardTheirOutcome() {
        // 6: without Play services the kickoff screen finishes with error code 2.
        val kickoff = Robolectric.buildActivity(KickoffActivity::class.java).setup().get()
        // Idling the main looper runs posted work, so finishing and the result are in place before
        // the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(kickoff.isFinishing)
        // 0 is Activity.RESULT_CANCELED.
        assertEquals(0, shadowOf(kickoff).resultCode)
        assertEquals(2, pb.g_2.fromResultIntent(shadowOf(kickoff).resultIntent)!!.A!!.v)
        // 7, 10, 11: the failure is posted; 11 hands a collision's credential to the merge step (code 5).
        val boom = Exception("boom")
        val signIn = rb.e_2()
        val welcome = ac.f_2()
        val idp = cc.a_2()
        TaskCallback(signIn).onFailure(boom)
        TaskCallback(welcome).onFailure(boom)
        TaskCallback(idp).onFailure(boom)
        assertEquals(listOf(boom, boom, boom), listOf(signIn, welcome, idp).map { it.f.value!!.exception })
        TaskCallback(idp).onFailure(eh.o_2("taken", eh.d_2("google.com")))
        assertEquals(5, (idp.f.value!!.exception as pb.e_2).v)
        // 8: the form is submitted.
        var submitted = false
        TaskCallback(object : ub.b_2() { override fun e() { submitted = true } }).u()
        assertTrue(submitted)
        // 9: success links the credential to the user; a failure is handed on unchanged.
        val user = FirebaseUser("u1", null, null, null)
        val link = TaskCallback(eh.d_2("password"))
        assertSame(user, ((link.f(df.i_2(Tasks.forResult(eh.e_2(user)))) as Task<*>).result as eh.e_2).n0())
        val failed = df.i_2(Tasks.forException<Any>(boom))
        assertSame(failed, link.f(failed))
        // 12: Smart Lock save: success, resolvable failure, other failure.
        val smartLock = dc.a_2().apply { i = pb.g_2(user) }
        val save = TaskCallback(smartLock)
        save.g(df.i_2(Tasks.forResult(null)))
        assertSame(smartLock.i, smartLock.f.value!!.value)
        save.g(df.i_2(Tasks.forException<Any>(sd.e_2(sd.a_2.Status("resolve", null)))))
        assertTrue(smartLock.f.value!!.exception is qb.e_2)
        save.g(failed)
        // A failure that is neither success nor resolvable falls back to this fixed message.
        assertEquals("Error when saving credential.", smartLock.f.value!!.exception!!.message)
    }

    @Test
    fun schedulerCleansUpAndReschedulesEveryContext() {
        val contexts = listOf(lc.i_2(), lc.i_2())
        val store = object : qc.c_2 {
            // The store reports a count of 3 and two contexts.
            override fun p() = 3
            override fun G() = contexts
        }
        // The count from the store is returned unchanged.
        assertEquals(3, TaskCallback(store).execute())
        val scheduled = mutableListOf<Pair<lc.i_2, Int>>()
        assertNull(TaskCallback(pc.h_2(store) { context, attempt -> scheduled += context to attempt }).execute())
        // Each context is scheduled exactly once, in the store's order, and always with attempt
        // number 1.
        assertEquals(contexts.map { it to 1 }, scheduled)
    }

    @Test
    fun latchIsCountedDown() {
        val latch = CountDownLatch(2)
        TaskCallback(latch).f(df.i_2(Tasks.forResult(null)))
        // A latch starting at 2 ends at 1, so one completion counts down exactly once.
        assertEquals(1L, latch.count)
    }

    @Test
    fun fetchContinuationAnswersWithTheFetchResponse() {
        val response = FetchHandler.a_2()
        // The returned task has already completed, and its result is the same response instance
        // whatever container is passed.
        assertSame(response, TaskCallback(response).e(ConfigContainerRef()).task.result)
    }
}
