package app.callbacks

import android.database.MatrixCursor
import com.facebook.react.bridge.Promise
import com.google.android.gms.tasks.Tasks
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.webrtc.RTCStats
import org.webrtc.RTCStatsReport
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

@RunWith(RobolectricTestRunner::class)
class TaskCallbackLibraryTest {
    @get:Rule val tmp = TemporaryFolder()

    private val loopback = InetAddress.getLoopbackAddress()

    @Test
    fun backendPostsGzipJsonAndMapsTheStatus() {
        var body = ""
        var headers = Headers()
        val server = HttpServer.create(InetSocketAddress(loopback, 0), 0)
        server.createContext("/ok") { ex ->
            body = GZIPInputStream(ex.requestBody).reader().readText()
            headers = ex.requestHeaders
            val out = ByteArrayOutputStream()
            GZIPOutputStream(out).use { it.write("{\"nextRequestWaitMillis\":\"1234\"}".toByteArray()) }
            ex.responseHeaders.add("Content-Encoding", "gzip")
            ex.sendResponseHeaders(200, out.size().toLong())
            ex.responseBody.use { it.write(out.toByteArray()) }
        }
        server.createContext("/moved") { ex ->
            ex.responseHeaders.add("Location", "http://example.com/next")
            ex.sendResponseHeaders(302, -1)
            ex.close()
        }
        server.createContext("/gone") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
        server.start()
        val callback = TaskCallback(jc.b_2(ci.d_2(), 5000))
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
            assertEquals(400, post("$base/ok", Any()).a)
        } finally {
            server.stop(0)
        }
        val closedPort = ServerSocket(0, 1, loopback).use { it.localPort }
        assertEquals(500, post("http://${loopback.hostAddress}:$closedPort/").a)
    }

    @Test
    fun cursorRowsAreGroupedByTheirKey() {
        val cursor = MatrixCursor(arrayOf("context", "key", "value"))
        cursor.addRow(arrayOf<Any>(1L, "a", "x"))
        cursor.addRow(arrayOf<Any>(2L, "b", "y"))
        cursor.addRow(arrayOf<Any>(1L, "c", "z"))
        val groups = HashMap<Long, Set<qc.k_2.c_2>>()
        TaskCallback(groups).a(cursor)
        assertEquals(mapOf(1L to setOf("a=x", "c=z"), 2L to setOf("b=y")),
            groups.mapValues { (_, rows) -> rows.map { "${it.key}=${it.value}" }.toSet() })
        assertFalse(cursor.isClosed)
        cursor.close()
    }

    @Test
    fun enqueuedReportDeletesItsSessionFiles() {
        val store = qh.g_2(tmp.root)
        val files = listOf(File(store.c, "s1_a"), File(store.d, "s1_b"), File(store.e, "s1_c"), File(store.c, "s2_a"))
        files.forEach { it.parentFile!!.mkdirs(); it.writeText("report") }
        val callback = TaskCallback(lh.j0_2(store))
        assertEquals(true, callback.f(df.i_2(Tasks.forResult(lh.y_2("s1")))))
        assertEquals(listOf(false, false, false, true), files.map { it.exists() })
        assertEquals(false, callback.f(df.i_2(Tasks.forException<Any>(Exception("not sent")))))
        assertEquals(true, files[3].exists())
    }

    @Test
    fun statsReportBecomesJsonForThePromise() {
        var resolved: Any? = null
        val promise = Promise { resolved = it }
        val members = linkedMapOf<String, Any>("bytes" to 12, "codec" to "vp\"8", "ids" to arrayOf("a", 2))
        TaskCallback(promise).onStatsDelivered(RTCStatsReport(linkedMapOf(
            "s1" to RTCStats(1500, "codec", "s1", members), "s2" to RTCStats(2000, "track", "s2", emptyMap()))))
        assertEquals("[[\"s1\",{\"timestamp\":1.5,\"type\":\"codec\",\"id\":\"s1\",\"bytes\":12,\"codec\":\"vp\\\"8\"," +
            "\"ids\":[\"a\",2]}],[\"s2\",{\"timestamp\":2.0,\"type\":\"track\",\"id\":\"s2\"}]]", resolved)
        TaskCallback(promise).onStatsDelivered(RTCStatsReport(emptyMap()))
        assertEquals("[]", resolved)
    }
}
