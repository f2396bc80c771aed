/*
 * Runs many small internal ad tasks under Robolectric and checks what they change. Each task is
 * built by wrapping a target and its arguments in DispatchTask or TaggedHolder, then running it or
 * calling its callback methods directly. The test then asserts on side effects: changed fields,
 * entries in the report list, lines under the "Ads" log tag, evaluated JavaScript or callbacks
 * that fired. Flags live in the process-wide FlagValues store, so clearFlags wipes them after
 * every test and a flag set in one test never reaches the next. Work runs on the calling thread
 * through a direct executor, except where a test starts its own threads or idles the main looper
 * to drain posted work.
 */
package ads

import ads.task.*
import adsinternal.SdkErrorException
import android.app.Application
import android.content.Context
import android.media.*
import android.net.Uri
import android.os.*
import android.util.Base64OutputStream
import android.view.*
import android.webkit.WebView
import android.widget.*
import app.holder.*
import app.holder.br
import app.holder.q5_2
import com.google.android.gms.ads.internal.util.*
import com.google.android.gms.dynamic.*
import com.google.android.gms.internal.ads.*
import com.google.android.gms.measurement.internal.l_2
import engine.EngineException
import he.FlagValues
import org.json.JSONObject
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import services.AdServices
import xe.l4_2
import java.io.*
import java.util.concurrent.*
import java.util.function.Consumer

/**
 * The short aliases keep the many one-line task constructions readable; TH fixes the holder's type
 * parameter to Any.
 */
private typealias DT = DispatchTask
private typealias TH = TaggedHolder<Any>

/**
 * Forcing the plain platform Application means Robolectric never instantiates the manifest's
 * application class, so no app start-up code runs before these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsInternalsTest {
    // This is a getter rather than a cached value because Robolectric creates a fresh application
    // for each test.
    private val ctx get() = RuntimeEnvironment.getApplication()
    // Runs every submitted Runnable on the calling thread, so the work is finished before the next
    // assertion.
    private val direct = Executor { it.run() }
    // Re-evaluated on every access, so each assertion sees the list as it is at that moment.
    private val reports get() = w7_2.d(null, null).reports
    // Matches by prefix, so a message that has details appended after the expected text still
    // counts.
    private fun logged(msg: String) = ShadowLog.getLogsForTag("Ads").any { it.msg.startsWith(msg) }

    // Writes to the shared FlagValues store; clearFlags undoes it after the test.
    private fun <T> flag(key: he.k_2<T>, value: T) = FlagValues.INSTANCE.set(key, value)
    @After fun clearFlags() = FlagValues.INSTANCE.clear()

    // The test expects a context to yield the WebView's own user agent, and a null context to fall
    // back to j_2.M().
    @Test fun userAgent() {
        val h = j_2()
        DT(h, ctx).run()
        assertEquals(WebView(ctx).settings.userAgentString, h.e)
        DT(h, null as Context?).run()
        assertEquals(j_2.M(), h.e)
    }

    // Only request 7 is registered in client.e. Running the pending request fails its task with
    // qd.n_2 code 3, removes it and leaves the client idle. Request 8 was never registered, so its
    // task stays incomplete.
    @Test fun ipcTimeout() {
        val client = qd.i_2()
        val pending = qd.p_2(7).also { client.e.put(7, it) }
        val answered = qd.p_2(8)
        DT(client, pending).run()
        DT(client, answered).run()
        val e = pending.b.task.exception as qd.n_2
        assertEquals(listOf(3, "Timed out waiting for response", 0, true, false), listOf(e.code, e.message, client.e.size(), client.idle, answered.b.task.isComplete))
    }

    // The expected framing is a four-byte big-endian length followed by the payload: three bytes
    // give 0,0,0,3 and then 1,2,3.
    @Test fun framesBytes() {
        val out = ByteArrayOutputStream()
        DT(out, byteArrayOf(1, 2, 3)).run()
        assertArrayEquals(byteArrayOf(0, 0, 0, 3, 1, 2, 3), out.toByteArray())
        // A stream that throws on write must not throw out of run; the failure is recorded under
        // "LargeParcelTeleporter.pipeData.1" instead.
        DT(object : OutputStream() { override fun write(b: Int) = throw IOException() }, byteArrayOf(1)).run()
        assertTrue("LargeParcelTeleporter.pipeData.1" in reports)
    }

    @Test fun adViewHousekeeping() {
        val web = c5_2(ctx)
        val frame = q5_2.Frame(ctx).apply { addView(web) }
        // Running t1_2 over the web view detaches it from its frame; the childCount of 0 checked
        // later proves this.
        DT(t1_2(q5_2().apply { z = frame }), web).run()
        // The RemoteException must be swallowed rather than escape run; the "#007" log checked
        // below is the expected trace of it.
        DT(t1_2(h2_2 { throw RemoteException() }), fc.a_2()).run()
        val seen = mutableListOf<String?>()
        web.client = he_2(TaggedHolder<c5_2>(web).apply { addListener("/open") { _, p -> seen += p["u"] } })
        val owner = yd_2().apply { a = xd_2().apply { v = web } }
        // While the view has a client, the message reaches the "/open" listener with u=1. Once the
        // client is null, the second message only logs "Unable to pass GMSG".
        DT(owner, "gmsg://mobileads.google.com/open?u=1").run()
        web.client = null
        DT(owner, "gmsg://mobileads.google.com/open?u=2").run()
        // Listener delivery is posted to the main looper, so it has to be drained before seen can
        // be checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(seen == listOf("1") && logged("Unable to pass GMSG") && logged("#007") && frame.childCount == 0)
        DT(eh_2().apply { v = web }, JSONObject()).run()
        assertEquals("AFMA_ReceiveMessage('AFMA_updateActiveView',{});", shadowOf(web).lastEvaluatedJavascript)
        // Ad types 6, 2 and 3 are tried with a null container, the frame and the frame. The
        // expected records are "u:2:false", "u:1:false" and "u:2:true" in that order.
        val types = listOf(6, 2, 3).map { tp(tp.Ad(Any(), it), "u") }
        DT(types[0], null as ViewGroup?).run()
        types.drop(1).forEach { DT(it, frame).run() }
        assertEquals(listOf("u:2:false", "u:1:false", "u:2:true"), types.flatMap { it.a.reported })
    }

    // Runs the same player twice: with flag W0 off no event is sent, and with it on exactly one
    // onMetadataEvent is sent.
    @Test fun videoMetadata() {
        val format = MediaFormat().apply {
            setInteger("frame-rate", 30); setInteger("width", 1280); setInteger("height", 720)
        }
        // Replaces the track list with a single video track so the format set above is what the
        // task reads.
        val player = object : MediaPlayer() { override fun getTrackInfo() = arrayOf<TrackInfo>(VideoTrack(format)) }
        val js = hc_2()
        val l = a6_2()
        val view = fb_2().apply { x = js; K = l }
        DT(view, player).run()
        assertTrue(js.events.isEmpty())
        flag(he.w_2.W0, true)
        DT(view, player).run()
        // The expected resolution is "width x height" with no spaces (1280 and 720 give
        // "1280x720"), the frame rate is a string, and the listener has been notified twice by
        // then.
        assertEquals(listOf("onMetadataEvent", mapOf("frameRate" to "30", "resolution" to "1280x720"), 2),
            js.events.single().let { listOf(it.key, it.value, l.notified) })
        val error = IOException()
        val owner = e6_2().apply { F = js }
        DT(pq().apply { z = owner }, error).run()
        // The error is forwarded as the same object, not wrapped or copied.
        assertSame(error, js.events.last().value)
    }

    @Test fun futurePlumbing() {
        // The executor runs work inline, so every future callback below completes before its
        // assertion.
        wa_2.e = b70(Runnable::run)
        val owner = a7_2()
        DT(owner, Runnable { owner.started += 10 }).run()
        // The runnable adds 10 and the task adds one more, so started ends at 11.
        assertEquals(11, owner.started)
        // A listener that throws must not break notification; the exception is recorded under
        // "EventEmitter.notify".
        DT(p7_2().apply { listeners += Consumer { throw IllegalStateException() } }, "e").run()
        assertTrue("EventEmitter.notify" in reports)
        val source = db_2()
        val first = br()
        // After three runs (a new item, first, and a null entry) the queue holds two entries with
        // first at its head.
        for (items in arrayOf(arrayOf(br()), arrayOf(first), arrayOf<br?>(null))) DT(source, items).run()
        assertTrue(source.z.a.first.item === first && source.z.a.size == 2)
        // An empty array throws ArrayIndexOutOfBoundsException, because its first element is read.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { DT(source, arrayOf<br>()).run() }
        val got = mutableListOf<Any?>()
        val callback = object : xe_2 {
            override fun q(failure: Throwable) { got += failure }
            override fun c(result: Any?) { got += result }
        }
        val boom = IOException()
        DT(CompletableFuture.completedFuture("v"), callback).run()
        DT(CompletableFuture<Any>().apply { completeExceptionally(boom) }, callback).run()
        // A completed future delivers its value through c, and a failed one delivers the original
        // exception through q.
        assertEquals(listOf("v", boom), got)
        assertEquals("DispatchTask{$callback}", DT(w5_2(), callback).toString())
        val queue = mq()
        DT(queue, a_2()).run()
        // With the interrupt flag set, the second item is not queued, so only one remains.
        Thread.currentThread().interrupt()
        DT(queue, a_2()).run()
        // Thread.interrupted both checks the flag and clears it, so the interrupt cannot leak into
        // later tests.
        assertTrue(Thread.interrupted() && queue.w.size == 1)
        val lock = ne0()
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        // The background thread holds lock until release opens, and both tasks below must
        // synchronize on that same lock.
        Thread { synchronized(lock) { held.countDown(); release.await() } }.start()
        held.await()
        val waited = CountDownLatch(2)
        Thread { DT(bb_2().apply { x = xd0() }, lock).run(); waited.countDown() }.start()
        Thread { DT(bb_2().apply { x = ei0() }, lock, null).run(); waited.countDown() }.start()
        // While the lock is held, neither task may finish within 100 ms; once it is released, both
        // must finish within five seconds.
        assertFalse(waited.await(100, TimeUnit.MILLISECONDS))
        release.countDown()
        assertTrue(waited.await(5, TimeUnit.SECONDS))
        val delegate = CompletableFuture<Any>()
        DT(w5_2(), delegate).run()
        assertFalse(delegate.isCancelled)
        // A cancelled w5_2 passes its cancellation on to the delegate, while an uncancelled one
        // leaves it alone.
        DT(w5_2().apply { cancel(true) }, delegate).run()
        assertTrue(delegate.isCancelled)
    }

    @Test fun forwardsValues() {
        val got = mutableListOf<Any?>()
        // The value "s" set on ys reaches the i1_2 consumer.
        DT(ys().apply { value = "s" }, i1_2 { got += it }).run()
        val prefs = (zc.n_2.B.g.f() as j0_2).m()
        prefs.f = "cfg"
        // A non-empty f becomes the future's value. The empty string set next makes the future
        // fail instead, and the exception's class is exactly Exception.
        got += w5_2().also { DT(ys(), it).run() }.get()
        prefs.f = ""
        got += w5_2().also { DT(ys(), it).run() }.a()?.javaClass
        val md = md_2()
        val ad = ov().apply { d.b = he.f_2() }
        DT(ad, md).run()
        md.host = l6_2()
        DT(ad, md).run()
        // shown counts both runs, the one without a host as well as the one with it, so it is 2.
        // The host's listener is then ad.d.b.
        got += md.shown
        got += md.host.listener === ad.d.b
        val sink = CompositeAdListener()
        val v = ak0(1)
        DT(b5_2().apply { x = ya_2(null, sink, null, null) }, v).run()
        DT(z6_2().apply { y = rb_2().apply { d = sink } }, v).run()
        DT(z6_2().apply { y = sb_2().apply { d = sink } }, v, null).run()
        val strings = s40()
        DT(strings, "x").run()
        assertEquals(listOf("s", "cfg", Exception::class.java, 2, true), got)
        // Each of the three forwarding paths adds the same v to sink, and s40 stores "x" in b.
        assertEquals(listOf(v, v, v, "x"), sink.events + strings.b.value)
    }

    @Test fun fetchesContent() {
        // Sets up the shared component with the application context before the fetcher is used.
        zc.n_2.B.f.a(ctx)
        val fetcher = qi0()
        val page = LinearLayout(ctx).apply { addView(TextView(ctx).apply { text = "hi" }) }
        DT(fetcher, page).run()
        DT(fetcher, page).run()
        fetcher.H = "h"
        DT(fetcher, null as View?).run()
        // Fetching the same page twice leaves one entry. A null view, once H is set, is recorded
        // under "ContentFetchTask.fetchContent".
        assertTrue(fetcher.y.y.size == 1 && "ContentFetchTask.fetchContent" in reports)
    }

    @Test fun measurementInit() {
        val info = ctx.applicationInfo
        info.metaData = Bundle().apply { putString("google_app_id", "1:1"); putBoolean("google_analytics_default_allow_ad_storage", false) }
        // Each call builds an instance with the given clock time and runs its init. Later
        // instances write to the same store that first.t() reads.
        fun start(now: Long) = l_2(ctx, "", now).also { DT(it, l4_2(1L, null)).run() }
        val first = start(1000L)
        val prefs = first.t().c
        assertTrue("App measurement initialized, version, 43042" in first.t.messages && first.u.started && first.x)
        // The ad-storage denial in the metadata is expected to be stored as consent "G10-" with
        // source -10, alongside the app id.
        assertEquals(listOf("G10-", -10, "1:1"), listOf(prefs.getString("consent_settings", null), prefs.getInt("consent_source", 0), prefs.getString("gmp_app_id", null)))
        start(2000L)
        // Restarting with the same app id keeps the first timestamp of 1000.
        assertEquals(1000L, first.t().e.a())
        info.metaData.putString("google_app_id", "2:2")
        // Changing the app id to "2:2" forces a recheck and moves the stored timestamp to 3000.
        assertTrue("Rechecking which service to use due to a GMP App Id change" in start(3000L).t.messages)
        assertEquals(3000L, first.t().e.a())
        info.metaData = null
        // Without metadata, the service is not started.
        assertFalse(start(4000L).u.started)
        DT(first.v(), false).run()
        assertEquals(false, first.t().r())
    }

    @Test fun base64Hash() {
        val hash = TH(1, null)
        (hash.second as Base64OutputStream).write(byteArrayOf(-5, -1, 1, 2))
        // The URL-safe alphabet is used: bytes FB FF 01 02 encode to "-_8BAg==" rather than
        // "+/8BAg==", with the padding kept.
        assertEquals("-_8BAg==", hash.toString())
        assertThrows(NullPointerException::class.java) { hash.toString() }
    }

    @Test fun gmsgDispatch() {
        val web = c5_2(ctx)
        val gmsg = TaggedHolder<c5_2>(web)
        val seen = mutableListOf<Any?>()
        val l = GmsgListener<c5_2> { t, p -> seen += t; seen += p["k"] }
        gmsg.addListener("/p", l)
        // Registering the same listener twice is kept as two registrations, so each message
        // reaches it twice.
        gmsg.addListener("/p", l)
        assertTrue(gmsg.handleGmsgUri(Uri.parse("gmsg://mobileads.google.com/p?k=v")))
        // A non-gmsg scheme is rejected with false.
        assertFalse(gmsg.handleGmsgUri(Uri.parse("https://mobileads.google.com/p")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(web, "v", web, "v"), seen)
        flag(Flags.reportUnhandledGmsg, true)
        AdServices.instance.appState.current = Any()
        gmsg.handleGmsgUri(Uri.parse("gmsg://mobileads.google.com/none"))
        // Reporting happens off the test thread, so this polls for up to 100 × 20 ms = 2 s.
        for (i in 0..99) if ("/none" !in UnhandledGmsgTask.reported) Thread.sleep(20)
        assertTrue("/none" in UnhandledGmsgTask.reported)
    }

    @Test fun engineFailures() {
        val h = EngineHolder()
        val e = EngineHandle()
        TH(h, e).run()
        val f = w5_2()
        val r = EngineRequest()
        TH(f, r).run()
        // The holder ends in state 1 and the handle is released. The future fails with
        // EngineException code 1 and the request is marked abandoned.
        assertTrue(h.state == 1 && e.released && (f.a() as EngineException).code == 1 && r.abandoned)
        val result = WorkResult(1)
        var got: WorkResult? = null
        TH(PendingWork { got = it }, result).run()
        assertSame(result, got)
        // An exception thrown by the consumer is not caught; it propagates out of run.
        assertThrows(IOException::class.java) { TH(PendingWork { throw IOException() }, result).run() }
    }

    @Test fun remoteTargets() {
        val got = mutableListOf<Any?>()
        TH(y2_2 { got += it }, null).l("a")
        // A RemoteException from the target is swallowed, so "b" never reaches got.
        TH(y2_2 { throw RemoteException() }, null).l("b")
        // G hands the listener the wrapped context, the id and the package name.
        TH(ctx, "id").G(r6_2 { w, s, p -> got.addAll(listOf(ObjectWrapper.unwrap<Any>(w), s, p)) })
        got += TH(uu { "x" }).toString()
        // When the remote call throws, toString gives null.
        got += TH(uu { throw RemoteException() }).toString()
        assertEquals(listOf("a", ctx, "id", ctx.packageName, "x", null), got)
    }

    @Test fun futureCallbacks() {
        val calls = mutableListOf<Any?>()
        // Success goes to the consumer, and failure runs the fallback task.
        TH(ResultConsumer { calls += it }, RunnableTask { calls += "failed" }).run { c("r"); q(Exception()) }
        val pinger = UrlPinger()
        // The @gw_received@ placeholder becomes "ok" on success and the empty string on failure.
        TH(PingReporter(pinger, PingUrlBuilder(), AdRequestContext(null), vb_2()), "u?r=@gw_received@").run { c("ok"); q(Exception()) }
        val tracker = LoadTracker()
        TH(tracker, object : xe_2 {
            override fun q(failure: Throwable) {}
            override fun c(result: Any?) { calls += tracker.complete }
        }).c(LoadResult())
        val signals = TH(db_2(), object : r5_2 {
            override fun C0(e: String?) { calls += "C0 $e" }
            override fun V6(a: String?, b: String?) { calls += "V6 $a $b" }
            override fun m0(a: String?, b: String?, c: Bundle?) { calls += "m0 $a $b" }
        })
        signals.c(hb_2("a", "b", null))
        signals.c(null)
        flag(Flags.extendedSignals, true)
        // Without extendedSignals, both results go to V6, a null result giving nulls. With the
        // flag, m0 is used. A failure goes to C0 with "Internal error." before its message.
        signals.c(hb_2("a", "b", null))
        signals.q(Exception("x"))
        assertEquals(listOf("r", "failed", true, "V6 a b", "V6 null null", "m0 a b", "C0 Internal error. x"), calls)
        assertEquals(listOf("u?r=ok", "u?r="), pinger.pinged)
    }

    @Test fun bannerLoad() {
        val box = FrameLayout(ctx)
        val events = CompositeAdListener()
        val manager = ya_2(box, events, null, direct)
        val load = AdLoadContext("req")
        val shim = TH(manager, load)
        flag(Flags.bannerEventTracking, true)
        val old = BannerAd(View(ctx), 30, t1_2(ViewTracker()))
        // A later banner releases the earlier one, moves its view from its old parent into box and
        // takes its refresh seconds.
        shim.c(old)
        val view = View(ctx)
        val parent = FrameLayout(ctx).apply { addView(view) }
        val banner = BannerAd(view, 45, t1_2(ViewTracker()))
        shim.c(banner)
        assertTrue(old.released && banner.attached && parent.childCount == 0 && box.getChildAt(0) === view)
        assertTrue(manager.A.seconds == 45 && banner.tracking.tracker.tracked === events)
        shim.q(SdkErrorException(bc_2.NO_FILL))
        val failure = (load.events().posted.single() as FailureEvent).failure
        assertEquals(listOf("loaded", "loaded", failure), events.events)
        // NO_FILL posts a FailureEvent with code 3, resets the refresh interval to 60 and records
        // "BannerAdManagerShim.onFailure:3".
        assertTrue(failure.code == 3 && manager.A.seconds == 60 && "BannerAdManagerShim.onFailure:3" in kl.reported)
    }

    @Test fun factoriesAndHtml() {
        val owner = e6_2().apply { A.detached = true }
        val engine = TH(owner, "n").create() as b6_2
        // With a detached owner, the created engine has no owner and is listed in owner.N through
        // a reference whose get returns it.
        assertTrue(engine.owner == null && owner.N.single().get() === engine)
        val factory = TH(owner, TH(owner, "n") as InstanceFactory)
        // Each create makes a fresh inner instance.
        assertNotSame((factory.create() as c6_2).inner, (factory.create() as c6_2).inner)
        val js = hc_2()
        TH(j8_2(js), mapOf("id" to "7")).L(true)
        TH(k8_2(js), mapOf<String, String>()).L(true)
        // A missing "id" key becomes a null id in the posted message.
        assertEquals(listOf(mapOf("messageType" to "htmlLoaded", "id" to "7"), mapOf("messageType" to "validatorHtmlLoaded", "id" to null)),
            js.events.map { it.value })
    }

    @Test fun pingParams() {
        val reporter = ParamReporter(direct).apply { baseParams["a"] = "base" }
        // putAllParams, applied after putParam, wins, so "a" is sent as "base".
        reporter.newParams().putParam("a", "x").putAllParams().dispatch()
        val closer = TH(reporter, AdRequestContext(yb_2("g")))
        closer.reportAdClosed(5, 3)
        closer.reportAdClosed(5, 6)
        assertEquals("base" to "u", reporter.sent[0]["a"] to reporter.sent[2]["acr"])
        // Each reportAdClosed sends the request's gqi, the show time and the ad format. The second
        // argument picks acr: 3 gives "cc" and 6 gives "u".
        assertEquals(mapOf("gqi" to "g", "action" to "ad_closed", "show_time" to "5", "ad_format" to "app_open_ad", "acr" to "cc"), reporter.sent[1])
        assertThrows(NullPointerException::class.java) { reporter.newParams().putParam("k", null) }
        // A null value and a second argument of 0 both throw instead of sending.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { closer.reportAdClosed(5, 0) }
    }

    @Test fun offlinePing() {
        j_2.sender = c_2()
        val store = OfflinePingStore(ctx)
        store.buffer(OfflinePing(5L, "q", "u", 2))
        // Buffering a ping schedules the sender once.
        assertEquals(1, j_2.sender.scheduled)
        j_2.sender = object : c_2() { override fun zzap(context: IObjectWrapper?) = throw RemoteException() }
        // The sender's RemoteException does not stop the ping from being stored.
        store.buffer(OfflinePing(6L, "q", "u", 1))
        j_2.sender = c_2()
        store.readableDatabase.rawQuery("SELECT * FROM offline_buffered_pings", null).use {
            assertTrue(it.count == 2 && it.moveToFirst())
            // Both rows are kept. The first row read back is 5, "q", "u", 1.
            assertEquals(listOf<Any>(5L, "q", "u", 1L), listOf(it.getLong(0), it.getString(1), it.getString(2), it.getLong(3)))
        }
    }

    @Test fun taskChainAndSnapshot() {
        val chain = TH(TaskChain(), "id", null)
        val task = ListenableTask { 1 }
        // submitTask returns a wrapper around the very task it was given.
        assertSame(task, chain.submitTask(task).task)
        // With the direct executor, the callable has already run when get is called.
        assertEquals(2, chain.submitCallable(Callable { 2 }, TaskExecutor(direct)).task.get())
        val l = CompositeAdListener()
        val sets = TH(27, null)
        // Event listeners use the listener as given, and state listeners are bound to
        // AdExecutors.listenerExecutor.
        assertTrue(sets.eventListeners(l).single().listener === l && sets.stateListeners(l).single().executor === AdExecutors.listenerExecutor)
        val map = sets.first as MutableMap<String, String>
        map["a"] = "1"
        val snapshot = sets.snapshot
        map["b"] = "2"
        // The first snapshot is cached, so it ignores later map changes and the same instance is
        // returned again.
        assertTrue(sets.snapshot === snapshot && snapshot == mapOf("a" to "1"))
    }

    @Test fun architecture() {
        val lib = File(ctx.applicationInfo.dataDir, "lib").apply { deleteRecursively() }
        val reporter = pc_2()
        val arch = TH(ctx, reporter)
        // A missing lib directory and an empty one both give UNKNOWN, and each reports its own
        // 5017 reason.
        val none = listOf(arch.detectArchitecture(), lib.mkdirs().let { arch.detectArchitecture() })
        assertEquals(listOf(zo.UNKNOWN, zo.UNKNOWN, "5017:No lib/", "5017:No .so"), none + reporter.events)
        // The upper-case extension is still matched as a shared library.
        val so = File(lib, "libx.SO")
        // Writes a minimal ELF header: byte 5 holds the data encoding (1 for little-endian) and
        // bytes 18–19 hold e_machine low byte first.
        fun elf(m: Int, endian: Byte = 1) = so.writeBytes(ByteArray(20).also { it[5] = endian; it[18] = m.toByte(); it[19] = (m shr 8).toByte() })
        // The machine values 3, 40, 62 and 183 are expected to map to X86, ARM7, X86_64 and ARM64.
        for ((m, expected) in mapOf(3 to zo.X86, 40 to zo.ARM7, 62 to zo.X86_64, 183 to zo.ARM64)) {
            elf(m)
            assertTrue(arch.detectArchitecture() == expected && TaggedHolder.isKnownArchitecture(expected))
        }
        elf(183, 2)
        // A big-endian header gives UNSUPPORTED and reports a 4007 code with os.arch.
        assertTrue(arch.detectArchitecture() == zo.UNSUPPORTED && reporter.events.last().startsWith("4007:os.arch:"))
        // A four-byte file is too short for the machine field and also gives UNSUPPORTED.
        so.writeBytes(ByteArray(4))
        assertTrue(arch.detectArchitecture() == zo.UNSUPPORTED && !TaggedHolder.isKnownArchitecture(zo.UNSUPPORTED))
        val os = System.setProperty("os.arch", "armv71")
        assertEquals("armv71", arch.cpuAbi)
        // Restores the previous os.arch so that later tests see the real value.
        System.setProperty("os.arch", os)
    }
}
