package ads

import ads.task.DispatchTask
import ads.task.j0_2
import android.app.Application
import android.content.Context
import android.media.MediaFormat
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import app.holder.*
import com.google.android.gms.ads.internal.util.j_2
import com.google.android.gms.internal.ads.*
import com.google.android.gms.measurement.internal.l_2
import he.FlagValues
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import xe.l4_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DispatchTaskTest {
    private val ctx: Context get() = RuntimeEnvironment.getApplication()
    private val reports get() = w7_2.d(null, null).reports
    private fun logged(msg: String) = ShadowLog.getLogsForTag("Ads").any { it.msg == msg }

    @After fun clearFlags() = FlagValues.INSTANCE.clear()

    @Test fun buildsUserAgentOrFallsBack() {
        val holder = j_2()
        DispatchTask(holder, ctx).run()
        assertEquals(WebView(ctx).settings.userAgentString, holder.e)
        DispatchTask(holder, null as Context?).run()
        assertEquals(j_2.M(), holder.e)
    }

    @Test fun timesOutPendingIpcRequest() {
        val client = qd.i_2()
        val pending = qd.p_2(7).also { client.e.put(7, it) }
        DispatchTask(client, pending).run()
        val failure = pending.b.task.exception as qd.n_2
        assertEquals(3 to "Timed out waiting for response", failure.code to failure.message)
        assertTrue(client.e.size() == 0 && client.idle)
        val answered = qd.p_2(8)
        DispatchTask(client, answered).run()
        assertFalse(answered.b.task.isComplete)
    }

    @Test fun framesBytesWithLength() {
        val out = ByteArrayOutputStream()
        DispatchTask(out, byteArrayOf(1, 2, 3)).run()
        assertArrayEquals(byteArrayOf(0, 0, 0, 3, 1, 2, 3), out.toByteArray())
        DispatchTask(object : OutputStream() { override fun write(b: Int) = throw IOException() }, byteArrayOf(1)).run()
        assertTrue("LargeParcelTeleporter.pipeData.1" in reports)
    }

    @Test fun adViewHousekeeping() {
        val web = c5_2(ctx)
        val frame = app.holder.q5_2.Frame(ctx).apply { addView(web) }
        DispatchTask(t1_2(app.holder.q5_2().apply { z = frame }), web).run()
        assertEquals(0, frame.childCount)
        DispatchTask(t1_2(h2_2 { throw RemoteException() }), fc.a_2()).run()
        assertTrue(logged("#007 Could not call remote method."))
        val seen = mutableListOf<String?>()
        web.client = he_2(TaggedHolder<c5_2>(web).apply { addListener("/open") { _, p -> seen += p["u"] } })
        val owner = yd_2().apply { a = xd_2().apply { v = web } }
        DispatchTask(owner, "gmsg://mobileads.google.com/open?u=1").run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1"), seen)
        web.client = null
        DispatchTask(owner, "gmsg://mobileads.google.com/open?u=2").run()
        assertTrue(logged("Unable to pass GMSG, no AdWebViewClient for AdWebView!"))
        DispatchTask(eh_2().apply { v = web }, JSONObject("{\"a\":1}")).run()
        assertEquals("AFMA_ReceiveMessage('AFMA_updateActiveView',{\"a\":1});", shadowOf(web).lastEvaluatedJavascript)
        val both = tp(tp.Ad(Any(), 6), "unit")
        DispatchTask(both, null as ViewGroup?).run()
        val banner = tp(tp.Ad(Any(), 2), "unit")
        DispatchTask(banner, frame).run()
        val other = tp(tp.Ad(Any(), 3), "unit")
        DispatchTask(other, frame).run()
        assertEquals(listOf("unit:2:false", "unit:1:false", "unit:2:true"), both.a.reported + banner.a.reported + other.a.reported)
    }

    @Test fun videoMetadataAndLoadErrors() {
        val format = MediaFormat().apply {
            setInteger("frame-rate", 30); setInteger("width", 1280); setInteger("height", 720); setString("mime", "video/avc")
        }
        val track = MediaPlayer.TrackInfo::class.java.getDeclaredConstructor(Int::class.java, MediaFormat::class.java)
            .apply { isAccessible = true }.newInstance(1, format)
        val player = object : MediaPlayer() { override fun getTrackInfo() = arrayOf(track) }
        val bridge = hc_2()
        val listener = a6_2()
        val view = fb_2().apply { x = bridge; K = listener }
        DispatchTask(view, player).run()
        assertTrue(bridge.events.isEmpty())
        FlagValues.INSTANCE.set(he.w_2.W0, true)
        DispatchTask(view, player).run()
        assertEquals("onMetadataEvent" to mapOf("frameRate" to "30", "resolution" to "1280x720", "videoMime" to "video/avc"),
            bridge.events.single().let { it.key to it.value })
        assertEquals(2, listener.notified)
        val error = IOException()
        val owner = e6_2().apply { F = bridge }
        DispatchTask(pq().apply { z = owner }, error).run()
        assertSame(error, bridge.events.last().value)
        owner.F = null
        DispatchTask(pq().apply { z = owner }, error).run()
    }

    @Test fun futureExecutorAndQueuePlumbing() {
        wa_2.e = b70(Runnable::run)
        val owner = a7_2()
        var ran = false
        DispatchTask(owner, Runnable { ran = true }).run()
        assertTrue(ran && owner.started == 1)
        DispatchTask(p7_2().apply { listeners += Consumer { throw IllegalStateException() } }, "e").run()
        assertTrue("EventEmitter.notify" in reports)
        val source = db_2()
        val first = app.holder.br()
        DispatchTask(source, arrayOf(app.holder.br())).run()
        DispatchTask(source, arrayOf(first)).run()
        DispatchTask(source, arrayOf<app.holder.br?>(null)).run()
        assertSame(first, source.z.a.first.item)
        assertEquals(2, source.z.a.size)
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { DispatchTask(source, arrayOf<app.holder.br>()).run() }
        val got = mutableListOf<Any?>()
        val callback = object : xe_2 {
            override fun q(failure: Throwable) { got += failure }
            override fun c(result: Any?) { got += result }
        }
        val boom = IOException()
        DispatchTask(CompletableFuture.completedFuture("v"), callback).run()
        DispatchTask(CompletableFuture<Any>().apply { completeExceptionally(boom) }, callback).run()
        assertEquals(listOf("v", boom), got)
        assertEquals("DispatchTask{$callback}", DispatchTask(w5_2(), callback).toString())
        val queue = mq()
        DispatchTask(queue, a_2()).run()
        Thread.currentThread().interrupt()
        DispatchTask(queue, a_2()).run()
        assertTrue(Thread.interrupted())
        assertEquals(1, queue.w.size)
        val delegate = CompletableFuture<Any>()
        DispatchTask(w5_2(), delegate).run()
        assertFalse(delegate.isCancelled)
        DispatchTask(w5_2().apply { cancel(true) }, delegate).run()
        assertTrue(delegate.isCancelled)
        DispatchTask(bb_2().apply { x = xd0() }, ne0()).run()
        assertThrows(ClassCastException::class.java) { DispatchTask(bb_2().apply { x = xd0() }, ne0(), null).run() }
    }

    @Test fun forwardsRemoteSignalsAndValues() {
        var got: String? = null
        DispatchTask(ys().apply { value = "s" }, i1_2 { got = it }).run()
        DispatchTask(ys(), i1_2 { throw RemoteException() }).run()
        assertEquals("s", got)
        val settings = (zc.n_2.B.g.f() as j0_2).m()
        settings.f = "cfg"
        assertEquals("cfg", w5_2().also { DispatchTask(ys(), it).run() }.get())
        settings.f = ""
        assertTrue(w5_2().also { DispatchTask(ys(), it).run() }.a() is Exception)
        val adapter = md_2()
        val mediated = ov().apply { d.b = he.f_2() }
        DispatchTask(mediated, adapter).run()
        adapter.host = l6_2()
        DispatchTask(mediated, adapter).run()
        assertEquals(2, adapter.shown)
        assertSame(mediated.d.b, adapter.host.listener)
        val sink = CompositeAdListener()
        val value = ak0(1)
        DispatchTask(b5_2().apply { x = ya_2(null, sink, null, null) }, value).run()
        DispatchTask(z6_2().apply { y = rb_2().apply { d = sink } }, value).run()
        DispatchTask(z6_2().apply { y = sb_2().apply { d = sink } }, value, null).run()
        assertEquals(listOf(value, value, value), sink.events)
        val strings = s40()
        DispatchTask(strings, "x").run()
        assertEquals("x", strings.b.value)
    }

    @Test fun fetchesPageContentOnce() {
        zc.n_2.B.f.a(ctx)
        val fetcher = qi0()
        val page = LinearLayout(ctx).apply { addView(TextView(ctx).apply { text = "hi" }) }
        DispatchTask(fetcher, page).run()
        DispatchTask(fetcher, page).run()
        assertEquals(1, fetcher.y.y.size)
        fetcher.H = "h"
        DispatchTask(fetcher, null as View?).run()
        assertTrue("ContentFetchTask.fetchContent" in reports)
    }

    @Test fun initializesMeasurementAndSetsCollection() {
        val info = ctx.applicationInfo
        info.metaData = Bundle().apply { putString("google_app_id", "1:1:android:1"); putBoolean("google_analytics_default_allow_ad_storage", false) }
        val first = l_2(ctx, "", 1000L)
        DispatchTask(first, l4_2(1L, null)).run()
        assertTrue("App measurement initialized, version, 43042" in first.t.messages)
        val prefs = first.t().c
        assertEquals("G10-" to -10, prefs.getString("consent_settings", null) to prefs.getInt("consent_source", 0))
        assertEquals("1:1:android:1", prefs.getString("gmp_app_id", null))
        assertTrue(first.u.started && first.x)
        DispatchTask(l_2(ctx, "", 2000L), l4_2(1L, null)).run()
        assertEquals(1000L, first.t().e.a())
        info.metaData.putString("google_app_id", "2:2:android:2")
        val changed = l_2(ctx, "", 3000L)
        DispatchTask(changed, l4_2(1L, null)).run()
        assertTrue("Rechecking which service to use due to a GMP App Id change" in changed.t.messages)
        assertEquals(3000L, first.t().e.a())
        info.metaData = null
        val noIds = l_2(ctx, "", 4000L)
        DispatchTask(noIds, l4_2(1L, null)).run()
        assertFalse(noIds.u.started)
        DispatchTask(first.v(), false).run()
        assertEquals(false, first.t().r())
    }
}
