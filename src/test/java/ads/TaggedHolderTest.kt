package ads

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.util.Base64OutputStream
import android.view.View
import android.widget.FrameLayout
import adsinternal.SdkErrorException
import app.holder.*
import com.google.android.gms.ads.internal.util.c_2
import com.google.android.gms.ads.internal.util.j_2
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.*
import engine.EngineException
import he.FlagValues
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import services.AdServices
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaggedHolderTest {
    private val ctx: Context get() = RuntimeEnvironment.getApplication()
    private val direct = Executor { it.run() }

    @After fun clearFlags() = FlagValues.INSTANCE.clear()

    @Test fun base64HashIsSingleUse() {
        val hash = TaggedHolder<Any>(1, null)
        (hash.second as Base64OutputStream).write(byteArrayOf(-5, -1, 1, 2))
        assertEquals("-_8BAg==", hash.toString())
        assertThrows(NullPointerException::class.java) { hash.toString() }
    }

    @Test fun dispatchesGmsgToEachListener() {
        val web = c5_2(ctx)
        val gmsg = TaggedHolder<c5_2>(web)
        val seen = mutableListOf<String?>()
        val listener = GmsgListener<c5_2> { target, params -> assertSame(web, target); seen += params["k"] }
        gmsg.addListener("/p", listener)
        gmsg.addListener("/p", listener)
        assertTrue(gmsg.handleGmsgUri(Uri.parse("gmsg://mobileads.google.com/p?k=v")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("v", "v"), seen)
        assertFalse(gmsg.handleGmsgUri(Uri.parse("https://mobileads.google.com/p")))
        FlagValues.INSTANCE.set(Flags.reportUnhandledGmsg, true)
        AdServices.instance.appState.current = Any()
        gmsg.handleGmsgUri(Uri.parse("gmsg://mobileads.google.com/none"))
        for (i in 0..100) if ("/none" !in UnhandledGmsgTask.reported) Thread.sleep(20)
        assertTrue("/none" in UnhandledGmsgTask.reported)
    }

    @Test fun engineFailuresAndPendingWork() {
        val holder = EngineHolder()
        val handle = EngineHandle()
        TaggedHolder<Any>(holder, handle).run()
        assertTrue(holder.state == 1 && handle.released)
        val future = w5_2()
        val request = EngineRequest()
        TaggedHolder<Any>(future, request).run()
        assertTrue((future.a() as EngineException).code == 1 && request.abandoned)
        val result = WorkResult(1)
        var got: WorkResult? = null
        TaggedHolder<Any>(PendingWork { got = it }, result).run()
        assertSame(result, got)
        assertThrows(IOException::class.java) { TaggedHolder<Any>(PendingWork { throw IOException() }, result).run() }
    }

    @Test fun forwardsToRemoteTargets() {
        var value: String? = null
        TaggedHolder<Any>(y2_2 { value = it }, null).l("a")
        TaggedHolder<Any>(y2_2 { throw RemoteException() }, null).l("b")
        assertEquals("a", value)
        var args: List<Any?>? = null
        TaggedHolder<Any>(ctx, "id").G(r6_2 { w, s, p -> args = listOf(ObjectWrapper.unwrap<Any>(w), s, p) })
        assertEquals(listOf(ctx, "id", ctx.packageName), args)
        assertEquals("x" to null, TaggedHolder<Any>(uu { "x" }).toString() to TaggedHolder<Any>(uu { throw RemoteException() }).toString())
    }

    @Test fun futureCallbackAdapters() {
        var accepted: Any? = null
        var failed = false
        TaggedHolder<Any>(ResultConsumer { accepted = it }, RunnableTask { failed = true }).run { c("r"); q(Exception()) }
        assertTrue(accepted == "r" && failed)
        val pinger = UrlPinger()
        TaggedHolder<Any>(PingReporter(pinger, PingUrlBuilder(), AdRequestContext(null), vb_2()), "u?r=@gw_received@").run { c("ok"); q(Exception()) }
        assertEquals(listOf("u?r=ok", "u?r="), pinger.pinged)
        val tracker = LoadTracker()
        val calls = mutableListOf<String>()
        TaggedHolder<Any>(tracker, object : xe_2 {
            override fun q(failure: Throwable) {}
            override fun c(result: Any?) { calls += "loaded ${tracker.complete}" }
        }).c(LoadResult())
        val remote = object : r5_2 {
            override fun C0(error: String?) { calls += "C0 $error" }
            override fun V6(a: String?, b: String?) { calls += "V6 $a $b" }
            override fun m0(a: String?, b: String?, c: Bundle?) { calls += "m0 $a $b" }
        }
        val signals = TaggedHolder<Any>(db_2(), remote)
        signals.c(hb_2("a", "b", null))
        signals.c(null)
        FlagValues.INSTANCE.set(Flags.extendedSignals, true)
        signals.c(hb_2("a", "b", null))
        signals.q(Exception("x"))
        assertEquals(listOf("loaded true", "V6 a b", "V6 null null", "m0 a b", "C0 Internal error. x"), calls)
    }

    @Test fun bannerLoadResultUnderManagerLock() {
        val container = FrameLayout(ctx)
        val events = CompositeAdListener()
        val manager = ya_2(container, events, null, direct)
        val load = AdLoadContext("req")
        val shim = TaggedHolder<Any>(manager, load)
        FlagValues.INSTANCE.set(Flags.bannerEventTracking, true)
        val old = BannerAd(View(ctx), 30, t1_2(ViewTracker()))
        shim.c(old)
        val view = View(ctx)
        val elsewhere = FrameLayout(ctx).apply { addView(view) }
        val banner = BannerAd(view, 45, t1_2(ViewTracker()))
        shim.c(banner)
        assertTrue(old.released && banner.attached && elsewhere.childCount == 0)
        assertSame(view, container.getChildAt(0))
        assertEquals(45, manager.A.seconds)
        assertSame(events, banner.tracking.tracker.tracked)
        shim.q(SdkErrorException(bc_2.NO_FILL))
        val failure = (load.events().posted.single() as FailureEvent).failure
        assertEquals(3, failure.code)
        assertEquals(listOf("loaded", "loaded", failure), events.events)
        assertEquals(60, manager.A.seconds)
        assertTrue("BannerAdManagerShim.onFailure:3" in kl.reported)
    }

    @Test fun engineFactoriesAndHtmlLoaded() {
        val owner = e6_2().apply { A.detached = true }
        val engine = TaggedHolder<Any>(owner, "n").create() as b6_2
        assertNull(engine.owner)
        assertSame(engine, owner.N.single().get())
        val factory = TaggedHolder<Any>(owner, TaggedHolder<Any>(owner, "n") as InstanceFactory)
        assertNotSame((factory.create() as c6_2).inner, (factory.create() as c6_2).inner)
        val bridge = hc_2()
        TaggedHolder<Any>(j8_2(bridge), mapOf("id" to "7")).L(true)
        TaggedHolder<Any>(k8_2(bridge), mapOf<String, String>()).L(true)
        assertEquals(listOf(mapOf("messageType" to "htmlLoaded", "id" to "7"), mapOf("messageType" to "validatorHtmlLoaded", "id" to null)),
            bridge.events.map { it.value })
    }

    @Test fun pingParametersAndAdClosed() {
        val reporter = ParamReporter(direct).apply { baseParams["a"] = "base" }
        reporter.newParams().putParam("a", "x").putAllParams().dispatch()
        TaggedHolder<Any>(reporter, AdRequestContext(yb_2("g"))).reportAdClosed(5, 3)
        TaggedHolder<Any>(reporter, AdRequestContext(yb_2("g"))).reportAdClosed(5, 6)
        assertEquals(listOf("base", "cc", "u"), listOf(reporter.sent[0]["a"], reporter.sent[1]["acr"], reporter.sent[2]["acr"]))
        assertEquals(mapOf("gqi" to "g", "action" to "ad_closed", "show_time" to "5", "ad_format" to "app_open_ad", "acr" to "cc"), reporter.sent[1])
        assertThrows(NullPointerException::class.java) { reporter.newParams().putParam("k", null) }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { TaggedHolder<Any>(reporter, AdRequestContext(yb_2("g"))).reportAdClosed(5, 0) }
    }

    @Test fun buffersOfflinePing() {
        val store = OfflinePingStore(ctx)
        store.buffer(OfflinePing(5L, "q", "u", 2))
        assertEquals(1, j_2.sender.scheduled)
        j_2.sender = object : c_2() { override fun zzap(context: IObjectWrapper?) = throw RemoteException() }
        store.buffer(OfflinePing(6L, "q", "u", 1))
        j_2.sender = c_2()
        store.readableDatabase.rawQuery("SELECT timestamp, gws_query_id, url, event_state FROM offline_buffered_pings", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(listOf<Any>(5L, "q", "u", 1L), listOf(it.getLong(0), it.getString(1), it.getString(2), it.getLong(3)))
            assertEquals(2, it.count)
        }
    }

    @Test fun taskChainListenersAndSnapshot() {
        val chain = TaggedHolder<Any>(TaskChain(), "id", null)
        val task = ListenableTask { 1 }
        assertSame(task, chain.submitTask(task).task)
        assertEquals(2, chain.submitCallable(Callable { 2 }, TaskExecutor(direct)).task.get())
        val listener = CompositeAdListener()
        val sets = TaggedHolder<Any>(27, null)
        assertSame(listener, sets.eventListeners(listener).single().listener)
        assertSame(AdExecutors.listenerExecutor, sets.stateListeners(listener).single().executor)
        val map = sets.first as MutableMap<String, String>
        map["a"] = "1"
        val snapshot = sets.snapshot
        map["b"] = "2"
        assertEquals(mapOf("a" to "1"), sets.snapshot)
        assertSame(snapshot, sets.snapshot)
    }

    @Test fun detectsCpuAbiAndLibraryArchitecture() {
        val lib = File(ctx.applicationInfo.dataDir, "lib").apply { deleteRecursively() }
        val reporter = pc_2()
        val arch = TaggedHolder<Any>(ctx, reporter)
        assertEquals(zo.UNKNOWN, arch.detectArchitecture())
        lib.mkdirs()
        assertEquals(zo.UNKNOWN, arch.detectArchitecture())
        assertEquals(listOf("5017:No lib/", "5017:No .so"), reporter.events)
        val so = File(lib, "libx.SO")
        fun elf(machine: Int, endian: Byte = 1) = so.writeBytes(ByteArray(20).also {
            it[5] = endian; it[18] = machine.toByte(); it[19] = (machine shr 8).toByte()
        })
        for ((machine, expected) in mapOf(3 to zo.X86, 40 to zo.ARM7, 62 to zo.X86_64, 183 to zo.ARM64)) {
            elf(machine)
            assertEquals(expected, arch.detectArchitecture())
            assertTrue(TaggedHolder.isKnownArchitecture(expected))
        }
        elf(183, 2)
        assertEquals(zo.UNSUPPORTED, arch.detectArchitecture())
        assertTrue(reporter.events.last().startsWith("4007:os.arch:"))
        so.writeBytes(ByteArray(4))
        assertEquals(zo.UNSUPPORTED, arch.detectArchitecture())
        assertFalse(TaggedHolder.isKnownArchitecture(zo.UNSUPPORTED))
        val arch0 = System.getProperty("os.arch")
        System.setProperty("os.arch", "armv71")
        assertEquals("armv71", arch.cpuAbi)
        System.setProperty("os.arch", "sparc")
        assertEquals(android.os.Build.SUPPORTED_ABIS.firstOrNull() ?: android.os.Build.CPU_ABI, arch.cpuAbi)
        System.setProperty("os.arch", arch0)
    }
}
