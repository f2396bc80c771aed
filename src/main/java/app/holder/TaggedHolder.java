/*
 * Packs many small, unrelated behaviours into one two-slot holder: the kind field, set by each
 * constructor, decides how first and second are cast and which branch of run, q, c, create, L and
 * toString executes. Some kinds are callbacks, where a result arrives through c or a failure
 * through q and is forwarded to a listener, pinger, banner manager or tracker held in the slots.
 * Others keep mutable state in first, such as the parameter map filled by putParam and sent by
 * dispatch, or the gmsg path-to-listeners map guarded by the instance lock. The rest inspect the
 * device ABI or the first native library's ELF header, or encode bytes to Base64 once.
 */
package app.holder;

import ads.task.DispatchTask;
import ads.task.GmsgHandlerTask;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.view.ViewGroup;
import android.view.ViewParent;

import callback.Callback;
import com.google.android.gms.ads.internal.util.c_2;
import com.google.android.gms.ads.internal.util.j_2;
import com.google.android.gms.internal.ads.b6_2;
import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.db_2;
import com.google.android.gms.internal.ads.e6_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.hb_2;
import com.google.android.gms.internal.ads.ic_2;
import com.google.android.gms.internal.ads.j8_2;
import com.google.android.gms.internal.ads.k8_2;
import com.google.android.gms.internal.ads.kc_2;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.mh_2;
import com.google.android.gms.internal.ads.pc_2;
import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.r6_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.vb_2;
import com.google.android.gms.internal.ads.w5_2;
import com.google.android.gms.internal.ads.xe_2;
import com.google.android.gms.internal.ads.y2_2;
import com.google.android.gms.internal.ads.ya_2;
import com.google.android.gms.internal.ads.yb_2;
import com.google.android.gms.internal.ads.z7_2;
import com.google.android.gms.internal.ads.zo;
import com.google.android.gms.dynamic.ObjectWrapper;
import engine.EngineException;
import logging.AdLog;
import services.AdServices;
import kotlin.jvm.internal.DefaultConstructorMarker;
import support.Errors;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class TaggedHolder<ReferenceT> implements RunnableTask, Callback, q5_2, xe_2, InstanceFactory, Operation, ic_2, kc_2 {
    /**
     * Primary slot; its type depends on kind, for example a ParamReporter for kind 12, a
     * concurrent parameter map for kind 17, the path-to-listeners map for kind 2, or the cached
     * string for kind 29.
     */
    public Object first;
    /**
     * Secondary slot, typed as ReferenceT but cast per kind; getSnapshot reuses it as the cache of
     * the map in first, so it must be null or a Map on holders that call it.
     */
    public ReferenceT second;
    // Selects which of the behaviours below this instance performs.
    public int kind;

    /**
     * Used on kind 12 holders: first is the ParamReporter that supplies a fresh parameter builder,
     * second the request context whose response supplies gqi. Every value is added to the builder
     * before dispatch, which only hands the builder to the reporter's executor.
     */
    public void reportAdClosed(long showTime, int acr) {
        TaggedHolder builder = ((ParamReporter) this.first).newParams();
        builder.setGqi((yb_2) ((AdRequestContext) this.second).details.response);
        ((Map) builder.first).put("action", "ad_closed");
        ((Map) builder.first).put("show_time", String.valueOf(showTime));
        ((Map) builder.first).put("ad_format", "app_open_ad");
        String value = "u";
        // acr is one-based: the entry of c7_2.a at acr - 1 picks the case, and an entry outside 1
        // to 5 keeps the default "u"; an acr of 0 or less indexes below the array and throws.
        switch(c7_2.a[acr - 1]) {
            case 1:
                value = "bb";
                break;
            case 2:
                value = "h";
                break;
            case 3:
                value = "cc";
                break;
            case 4:
                value = "ac";
                break;
            case 5:
                value = "cb";
                break;
        }

        ((Map) builder.first).put("acr", value);
        builder.dispatch();
    }

    /**
     * Runs on kind 18 holders with a writable database: stores one buffered ping row, then asks
     * the helper returned by j_2.w to schedule the sender; it always returns null.
     */
    @Override
    public Object a(Object database) {
        OfflinePingStore owner = (OfflinePingStore) this.first;
        OfflinePing ping = (OfflinePing) this.second;
        SQLiteDatabase writableDatabase = (SQLiteDatabase) database;
        Objects.requireNonNull(owner);
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(ping.timestamp));
        contentValues.put("gws_query_id", ping.gwsQueryId);
        contentValues.put("url", ping.url);
        // The stored state is shifted to zero-based, so an eventState of 1 is written as 0.
        contentValues.put("event_state", Integer.valueOf(ping.eventState - 1));
        // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, so the
        // sender is scheduled even when the row was not written.
        writableDatabase.insert("offline_buffered_pings", (String) null, contentValues);
        j_2 util = AdServices.instance.util;
        // A null helper means no scheduling happens; the row stays in the table.
        c_2 c = j_2.w(owner.context);
        if (c != null) {
            try {
                Context context = owner.context;
                c.zzap(ObjectWrapper.wrap(context));
            } catch (RemoteException e) {
                AdLog.report("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }

    /**
     * Builder step on kind 17 holders; the map there is a ConcurrentHashMap, which rejects null
     * keys and values, so a null gqi.b throws here.
     */
    public TaggedHolder setGqi(yb_2 gqi) {
        ((Map) this.first).put("gqi", gqi.b);
        return this;
    }

    /**
     * Returns this so calls chain; the same null rule as setGqi applies to key and value.
     */
    public TaggedHolder putParam(String key, String value) {
        ((Map) this.first).put(key, value);
        return this;
    }

    /**
     * Copies the reporter's base parameters over any entries already set under the same keys.
     */
    public TaggedHolder putAllParams() {
        ((Map) this.first).putAll(((ParamReporter) this.second).baseParams);
        return this;
    }

    /**
     * Sending is asynchronous: the holder is wrapped and queued on the reporter's executor, so
     * parameters put after this call may or may not be included.
     */
    public void dispatch() {
        ((ParamReporter) this.second).executor.execute(new DeferredRunnable(this));
    }

    /**
     * Kind 24: picks an ABI string by falling back step by step, from os.arch when it is in the
     * small accepted set, to the first entry of SUPPORTED_ABIS, to CPU_ABI, to CPU_ABI2. For
     * example an os.arch of "aarch64" is not in the set, so the first supported ABI is returned.
     */
    public String getCpuAbi() {
        String[] supportedAbis = null;
        HashSet hashSet = new HashSet(Arrays.asList(new String[]{"i686", "armv71"}));
        String property = System.getProperty("os.arch");
        if (!TextUtils.isEmpty(property) && hashSet.contains(property)) {
            return property;
        }
        try {
            // Read by reflection so that a platform without the field reaches the catch blocks and
            // falls back instead of failing; each failure is reported with code 2024 when a
            // reporter is present.
            supportedAbis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
        } catch (NoSuchFieldException e) {
            pc_2 errorReporter = (pc_2) this.second;
            if (errorReporter != null) {
                errorReporter.a(2024, 0L, e);
            }
        } catch (IllegalAccessException e) {
            pc_2 errorReporter = (pc_2) this.second;
            if (errorReporter != null) {
                errorReporter.a(2024, 0L, e);
            }
        }
        // A null or empty array skips to the older Build fields.
        if (supportedAbis != null && supportedAbis.length > 0) {
            return supportedAbis[0];
        }
        String abi = Build.CPU_ABI;
        if (abi != null) {
            return abi;
        }
        return Build.CPU_ABI2;
    }

    /**
     * Kind 24: inspects the first .so file under the app's lib directory and maps its ELF machine
     * field to an architecture; a missing directory or no library gives UNKNOWN, an unreadable or
     * unrecognised file gives UNSUPPORTED. File.listFiles gives no order guarantee, so which
     * library is read is not fixed when several exist.
     */
    public zo detectArchitecture() {
        zo unknownArch = zo.UNKNOWN;
        zo unsupportedArch = zo.UNSUPPORTED;
        File file = new File(new File(((Context) this.first).getApplicationInfo().dataDir), "lib");
        if (!file.exists()) {
            pc_2 errorReporter = (pc_2) this.second;
            if (errorReporter != null) {
                errorReporter.d(5017, "No lib/");
            }
            return unknownArch;
        }
        // The filter matches names ending in .so regardless of case.
        File[] listFiles = file.listFiles(new be_2(Pattern.compile(".*\\.so$", Pattern.CASE_INSENSITIVE)));
        if (listFiles == null || listFiles.length == 0) {
            pc_2 errorReporter = (pc_2) this.second;
            if (errorReporter != null) {
                errorReporter.d(5017, "No .so");
            }
            return unknownArch;
        }
        try {
            // The stream is closed on every return path and in the catch below, which adds any
            // close failure as suppressed to the original error.
            FileInputStream fileInputStream = new FileInputStream(listFiles[0]);
            try {
                byte[] header = new byte[20];
                // A single read must fill all 20 bytes; a shorter result is treated as
                // unsupported.
                if (fileInputStream.read(header) != 20) {
                    fileInputStream.close();
                    return unsupportedArch;
                }
                byte[] machine = new byte[2];
                // Big-endian ELF files are not handled.
                if (header[5] == 2) {
                    logArchDebug(header, (String) null);
                    fileInputStream.close();
                    return unsupportedArch;
                }
                // e_machine is stored little-endian at offset 18.
                machine[0] = header[19];
                machine[1] = header[18];
                // The two bytes are swapped so a big-endian ByteBuffer reads the little-endian
                // value; for example header[18] = 0xB7 and header[19] = 0x00 give {0x00, 0xB7},
                // which is 183 and returns ARM64, while 3, 40 and 62 give X86, ARM7 and X86_64.
                short s = ByteBuffer.wrap(machine).getShort();
                if (s != 3) {
                    if (s != 40) {
                        if (s != 62) {
                            if (s != 183) {
                                logArchDebug(header, (String) null);
                                fileInputStream.close();
                                return unsupportedArch;
                            }
                            fileInputStream.close();
                            return zo.ARM64;
                        }
                        fileInputStream.close();
                        return zo.X86_64;
                    }
                    fileInputStream.close();
                    return zo.ARM7;
                }
                fileInputStream.close();
                return zo.X86;
            } catch (Throwable error) {
                try {
                    fileInputStream.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.instance.addSuppressed(error, closeError);
                }
                throw error;
            }
        } catch (IOException e) {
            // Open and read failures land here; the header is unknown, so only the exception text
            // is logged.
            logArchDebug((byte[]) null, e.toString());
            return unsupportedArch;
        }
    }

    /**
     * Builds a semicolon-separated key:value summary of the ABI fields, plus the ELF bytes and
     * debug text when given, and reports it with code 4007; with no reporter in second it does
     * nothing.
     */
    public void logArchDebug(byte[] header, String debugText) {
        if (((pc_2) this.second) != null) {
            StringBuilder builder = new StringBuilder("os.arch:");
            builder.append(System.getProperty("os.arch"));
            builder.append(";");
            try {
                // A reflective failure just leaves the supported_abis entry out.
                String[] abis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
                if (abis != null) {
                    builder.append("supported_abis:");
                    builder.append(Arrays.toString(abis));
                    builder.append(";");
                }
            } catch (NoSuchFieldException | IllegalAccessException unused) {
            }
            builder.append("CPU_ABI:");
            builder.append(Build.CPU_ABI);
            builder.append(";");
            builder.append("CPU_ABI2:");
            builder.append(Build.CPU_ABI2);
            builder.append(";");
            if (header != null) {
                builder.append("ELF:");
                builder.append(Arrays.toString(header));
                builder.append(";");
            }
            if (debugText != null) {
                builder.append("dbg:");
                builder.append(debugText);
                builder.append(";");
            }
            ((pc_2) this.second).d(4007, builder.toString());
        }
    }

    /**
     * Kind 22 without a handler; first stays null.
     */
    public TaggedHolder(SignalSource source) {
        this.kind = 22;
        this.second = (ReferenceT) source;
        this.first = null;
    }

    /**
     * Kind 23: the chain and id feed every TaskStep made by submitTask and submitCallable; options
     * is not stored.
     */
    public TaggedHolder(TaskChain chain, Object id, mh_2 options) {
        this.kind = 23;
        this.first = chain;
        this.second = (ReferenceT) id;
    }

    /**
     * Wraps an already running task as a step of the chain with the default input and no
     * dependencies.
     */
    public <O> TaskStep submitTask(ListenableTask<O> task) {
        return new TaskStep((TaskChain) this.first, this.second, TaskChain.defaultInput, Collections.emptyList(), task);
    }

    /**
     * Submits the callable to the given executor first, then wraps the resulting future the same
     * way as submitTask.
     */
    public <O> TaskStep submitCallable(Callable<O> callable, TaskExecutor executor) {
        return new TaskStep((TaskChain) this.first, this.second, TaskChain.defaultInput, Collections.emptyList(), executor.submit(callable));
    }

    /**
     * Returns a one-element set pairing the listener with the shared listener executor, so its
     * callbacks run there; stateListeners below does the same for state events.
     */
    public Set<ListenerPair<AdEventListener>> eventListeners(CompositeAdListener listener) {
        TaskExecutor executor = AdExecutors.listenerExecutor;
        return Collections.singleton(new ListenerPair<>(listener, executor));
    }

    public Set<ListenerPair<AdStateListener>> stateListeners(CompositeAdListener listener) {
        TaskExecutor executor = AdExecutors.listenerExecutor;
        return Collections.singleton(new ListenerPair<>(listener, executor));
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable, checked or not, is thrown
     * unchanged while the signature looks like it returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Kind 3 marks the engine holder and releases the handle, kind 4 fails the engine callback and
     * abandons the request, and any other kind delivers the stored result to the work's callback.
     */
    public void run() {
        try {
            int i = this.kind;
            if (!(i == 3)) {
                if (!(i == 4)) {
                    PendingWork work = (PendingWork) this.first;
                    WorkResult result = (WorkResult) this.second;
                    work.callback.deliver(result);
                } else {
                    ((w5_2) this.first).b(new EngineException("Unable to obtain a JavascriptEngine.", 1));
                    ((EngineRequest) this.second).abandon();
                }
            } else {
                // The state change and release happen under the holder's lock so other code taking
                // that lock sees both together.
                synchronized (((EngineHolder) this.second).lock) {
                    ((EngineHolder) this.second).state = 1;
                    AdLog.debug("Failed loading new engine. Marking new engine destroyable.");
                    ((EngineHandle) this.first).release();
                }
            }
        } catch (Throwable throwable) {
            // Rethrows without wrapping, so callers see the original exception type even though
            // run declares none.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Failure path shared by several kinds: 8 runs the failure task, 11 pings with no received
     * value, 13 completes the tracker before forwarding, 20 reports a banner failure, and any
     * other kind sends an internal error to the r5_2 in first.
     */
    @Override
    public void q(Throwable error) {
        int i = this.kind;
        if (i != 8) {
            if (i != 11) {
                if (i != 13) {
                    if (i != 20) {
                        try {
                            r5_2 listener = (r5_2) this.first;
                            // String.valueOf turns a null message into "null", so the result is
                            // then "Internal error. null"; the bare prefix is sent only for an
                            // empty message.
                            String message = String.valueOf(error.getMessage());
                            listener.C0(message.length() != 0 ? "Internal error. ".concat(message) : "Internal error. ");
                        } catch (RemoteException e) {
                            AdLog.error("", e);
                        }
                    } else {
                        // The error is converted using the request id from the load context's
                        // config.
                        AdFailure failure = Errors.toAdError(error, ((AdLoadContext) this.first).config().requestId);
                        ya_2 manager = (ya_2) this.second;
                        synchronized (manager) {
                            manager.F = null;
                            ((AdLoadContext) this.first).events().post(new FailureEvent(failure, 0));
                            if (((Boolean) FlagRegistry.instance.reader.get(Flags.bannerEventTracking)).booleanValue()) {
                                manager.v.d().execute(new DispatchTask(this, failure));
                            }
                            // Called with 60 here, while success passes the banner's refresh
                            // interval to the same method.
                            manager.A.V0(60);
                            kl.d(failure.code, error, "BannerAdManagerShim.onFailure");
                        }
                    }
                } else {
                    // The tracker is marked complete before the callback runs, so the callback
                    // already sees a finished load.
                    LoadTracker.markComplete((LoadTracker) this.second);
                    ((xe_2) this.first).q(error);
                }
            } else {
                // Same ping as the success branch of c, but with null in place of the received
                // string.
                PingReporter reporter = (PingReporter) this.second;
                UrlPinger pinger = reporter.pinger;
                PingUrlBuilder urlBuilder = reporter.urlBuilder;
                AdRequestContext requestContext = reporter.requestContext;
                vb_2 adResponse = reporter.adResponse;
                pinger.ping(urlBuilder.build(requestContext, adResponse, false, (String) this.first, (String) null, adResponse.d));
            }
        } else {
            ((RunnableTask) this.second).run();
        }
    }

    /**
     * Kind 5: forwards the string to the y2_2 in first; a RemoteException is logged and not
     * rethrown.
     */
    @Override
    public void l(String str) {
        try {
            ((y2_2) this.first).l(str);
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    /**
     * Only the four values mapped to positions 1 to 4 count as known; anything else returns false,
     * and a null argument throws on ordinal().
     */
    public static boolean isKnownArchitecture(zo architecture) {
        switch (ArchitectureSwitchMap.$SwitchMap$com$google$android$gms$internal$ads$zo[architecture.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
            default:
                return false;
        }
    }

    /**
     * Kind 9 builds a b6_2 named by second and registers it with its owner; any other kind, in
     * practice 10, wraps the result of the nested factory in a c6_2.
     */
    @Override
    public br create() {
        switch (this.kind) {
            case 9: {
                e6_2 owner = (e6_2) this.first;
                String name = (String) this.second;
                Objects.requireNonNull(owner);
                EngineOptions options = owner.A;
                // When the options are detached the engine gets null instead of the owner.
                b6_2 engine = new b6_2(name, options.detached ? null : owner, options.primaryOption, options.secondaryOption, options.extraOption);
                // Held weakly, so this registration does not keep the engine from being garbage
                // collected.
                owner.N.add(new WeakReference<>(engine));
                return engine;
            }
            default: {
                e6_2 owner = (e6_2) this.first;
                InstanceFactory factory = (InstanceFactory) this.second;
                // The nested factory is called on every create, so each c6_2 gets a new inner
                // instance.
                return new c6_2(owner.v, factory.create(), owner.J, owner.K, owner, new t1_2(owner));
            }
        }
    }

    /**
     * Success path, dispatched by kind like q: 8 passes the value on, 11 pings with the received
     * string, 13 completes the tracker and forwards, 20 installs a banner, and any other kind
     * sends signals to the r5_2 in first.
     */
    @Override
    public void c(Object value) {
        switch (this.kind) {
            case 8:
                ((ResultConsumer) this.first).accept(value);
                return;
            case 11: {
                String received = (String) value;
                PingReporter reporter = (PingReporter) this.second;
                UrlPinger pinger = reporter.pinger;
                PingUrlBuilder urlBuilder = reporter.urlBuilder;
                AdRequestContext requestContext = reporter.requestContext;
                vb_2 adResponse = reporter.adResponse;
                pinger.ping(urlBuilder.build(requestContext, adResponse, false, (String) this.first, received, adResponse.d));
                return;
            }
            case 13: {
                LoadResult result = (LoadResult) value;
                // As in q, completion is recorded before the forwarded callback runs.
                LoadTracker.markComplete((LoadTracker) this.second);
                ((xe_2) this.first).c(result);
                return;
            }
            case 20: {
                BannerAd banner = (BannerAd) value;
                ya_2 manager = (ya_2) this.second;
                synchronized (manager) {
                    // Inside the manager's lock: F is cleared, any previous E gets a() called
                    // before it is replaced, and manager.x is emptied before the new view is
                    // added.
                    manager.F = null;
                    if (manager.E != null) {
                        manager.E.a();
                    }
                    manager.E = banner;
                    manager.x.removeAllViews();
                    if (banner.getView() != null) {
                        // A view can have only one parent, so it is detached from any old
                        // ViewGroup before addView below.
                        ViewParent parent = banner.getView().getParent();
                        if (parent instanceof ViewGroup) {
                            String s = manager.s();
                            // 78 is the length of the two fixed text pieces (26 + 52), so the
                            // builder fits without growing.
                            StringBuilder sb = new StringBuilder(String.valueOf(s).length() + 78);
                            sb.append("Banner view provided from ");
                            sb.append(s);
                            sb.append(" already has a parent view. Removing its old parent.");
                            AdLog.warn(sb.toString());
                            ((ViewGroup) parent).removeView(banner.getView());
                        }
                    }
                    // The tracking setup and the deferred run of manager.y happen only while the
                    // banner tracking flag is on.
                    if (((Boolean) FlagRegistry.instance.reader.get(Flags.bannerEventTracking)).booleanValue()) {
                        t1_2 tracker = banner.tracking.tracker;
                        tracker.h(manager.y);
                        BannerListener bannerListener = manager.z;
                        ((ViewTracker) tracker.w).listener = bannerListener;
                    }
                    manager.x.addView(banner.getView());
                    banner.onAttached();
                    if (((Boolean) FlagRegistry.instance.reader.get(Flags.bannerEventTracking)).booleanValue()) {
                        manager.v.d().execute(new DeferredRunnable(manager.y));
                    }
                    manager.A.V0(banner.getRefreshInterval());
                }
                return;
            }
            default: {
                hb_2 signals = (hb_2) value;
                try {
                    // The three-value m0 call is used only when extended signals are enabled and
                    // the source's version y.x is at least the configured minimum; otherwise the
                    // two-value V6 call is made.
                    if (!((Boolean) FlagRegistry.instance.reader.get(Flags.extendedSignals)).booleanValue() || ((db_2) this.second).y.x < ((Integer) FlagRegistry.instance.reader.get(Flags.extendedSignalsMinVersion)).intValue()) {
                        // A null result still answers the listener, with all values null.
                        if (signals == null) {
                            ((r5_2) this.first).V6(null, null);
                            return;
                        }
                        ((r5_2) this.first).V6(signals.a, signals.b);
                        return;
                    }
                    if (signals == null) {
                        ((r5_2) this.first).m0(null, null, null);
                        return;
                    }
                    ((r5_2) this.first).m0(signals.a, signals.b, signals.c);
                } catch (RemoteException e) {
                    AdLog.error("", e);
                }
                return;
            }
        }
    }

    /**
     * Builds an unmodifiable copy of the map in first on the first call and caches it in second;
     * later changes to first are not seen by later calls. Synchronized so concurrent first calls
     * build only one copy.
     */
    public synchronized Map<String, String> getSnapshot() {
        if (((Map) this.second) == null) {
            this.second = (ReferenceT) Collections.unmodifiableMap(new HashMap((Map) this.first));
        }
        return (Map) this.second;
    }

    /**
     * Kind 15 sends "htmlLoaded" through the loader, any other kind, in practice 16, sends
     * "validatorHtmlLoaded" through the validator; both copy the id from the stored map and ignore
     * the flag.
     */
    @Override
    public void L(boolean z) {
        if (this.kind != 15) {
            k8_2 validator = (k8_2) this.second;
            Map map = (Map) this.first;
            Objects.requireNonNull(validator);
            HashMap hashMap = new HashMap();
            hashMap.put("messageType", "validatorHtmlLoaded");
            hashMap.put("id", (String) map.get("id"));
            validator.b.b("sendMessageToNativeJs", hashMap);
            return;
        }
        j8_2 loader = (j8_2) this.second;
        Map map = (Map) this.first;
        Objects.requireNonNull(loader);
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        hashMap.put("id", (String) map.get("id"));
        loader.b.b("sendMessageToNativeJs", hashMap);
    }

    /**
     * Kind 2: parses the query parameters, logs them at verbose level, then queues one
     * GmsgHandlerTask per listener registered for the URI path on the dispatcher executor.
     */
    public void dispatchGmsg(Uri uri) {
        String path = uri.getPath();
        j_2 util = AdServices.instance.util;
        Map<String, String> params = j_2.H(uri);
        // Uses the same lock as addListener and removeListener, so the listener list read here is
        // not changed while tasks are queued.
        synchronized (this) {
            if (AdLog.isLoggable(2)) {
                String pathText = String.valueOf(path);
                AdLog.debug(pathText.length() != 0 ? "Received GMSG: ".concat(pathText) : "Received GMSG: ");
                for (String key : params.keySet()) {
                    String value = params.get(key);
                    // Exact capacity: two leading spaces plus ": " add 4 characters to the key and
                    // value lengths.
                    int length = String.valueOf(key).length() + 4 + String.valueOf(value).length();
                    StringBuilder sb = new StringBuilder(length);
                    sb.append("  ");
                    sb.append(key);
                    sb.append(": ");
                    sb.append(value);
                    AdLog.debug(sb.toString());
                }
            }
            // Listeners are looked up by the exact path; a path with no entry or an empty list
            // falls to the unhandled branch.
            CopyOnWriteArrayList<GmsgListener> copyOnWriteArrayList = (CopyOnWriteArrayList) ((Map) this.first).get(path);
            if (copyOnWriteArrayList == null || copyOnWriteArrayList.isEmpty()) {
                // Unhandled paths are reported in the background only when the flag is on and an
                // app state is present.
                if (((Boolean) FlagRegistry.instance.reader.get(Flags.reportUnhandledGmsg)).booleanValue() && AdServices.instance.appState.current() != null) {
                    ((ExecutorAdapter) AdExecutors.background).execute(new UnhandledGmsgTask(path, 0));
                }
            } else {
                // Handlers run later on the dispatcher, not inside this lock.
                for (GmsgListener listener : copyOnWriteArrayList) {
                    ((ExecutorAdapter) AdExecutors.dispatcher).execute(new GmsgHandlerTask(this, listener, params));
                }
            }
        }
    }

    /**
     * Kind 29 returns the string cached at construction, which may be null; kind 1 finishes the
     * Base64 encoding and returns it; other kinds use Object.toString.
     */
    public String toString() {
        int i = this.kind;
        if (i != 1) {
            if (i != 29) {
                return super.toString();
            }
            return (String) this.first;
        }
        // Closing the Base64 stream flushes its final encoded bytes into the byte stream, so it
        // must happen before the text is read.
        try {
            ((Base64OutputStream) this.second).close();
        } catch (IOException e) {
            AdLog.error("HashManager: Unable to convert to Base64.", e);
        }
        try {
            ((ByteArrayOutputStream) this.first).close();
            return ((ByteArrayOutputStream) this.first).toString();
        } catch (IOException e) {
            AdLog.error("HashManager: Unable to convert to Base64.", e);
            return "";
        } finally {
            // Both slots are cleared whatever happens, so a kind 1 holder yields its encoded text
            // only once.
            this.first = null;
            this.second = null;
        }
    }

    /**
     * Kind 6: passes the wrapped context, the stored string and the app's package name to the
     * service.
     */
    @Override
    public void G(r6_2 service) throws RemoteException {
        Context context = (Context) this.first;
        String str = (String) this.second;
        service.L2(ObjectWrapper.wrap(context), str, context.getPackageName());
    }

    /**
     * Creates the path's list on first use; the same listener added twice is stored twice and
     * dispatched twice.
     */
    public synchronized void addListener(String path, GmsgListener<? super ReferenceT> listener) {
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) ((Map) this.first).get(path);
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList();
            ((Map) this.first).put(path, listeners);
        }
        listeners.add(listener);
    }

    /**
     * Removes one occurrence; an unknown path is ignored and its empty list is kept.
     */
    public synchronized void removeListener(String path, GmsgListener<? super ReferenceT> listener) {
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) ((Map) this.first).get(path);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Handles only URIs whose scheme is gmsg and whose host is mobileads.google.com, both compared
     * without case; anything else returns false without dispatching.
     */
    public boolean handleGmsgUri(Uri uri) {
        if (!"gmsg".equalsIgnoreCase(uri.getScheme()) || !"mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
            return false;
        }
        dispatchGmsg(uri);
        return true;
    }

    public TaggedHolder(Context context, String str) {
        this.kind = 6;
        this.first = context;
        this.second = (ReferenceT) str;
    }

    public TaggedHolder(Context context, pc_2 errorReporter) {
        this.kind = 24;
        this.first = context;
        this.second = (ReferenceT) errorReporter;
    }

    /**
     * Kind 14 with no modifier.
     */
    public TaggedHolder(z7_2 request) {
        this(request, (RequestModifier) null);
        this.kind = 14;
    }

    public TaggedHolder(z7_2 request, RequestModifier modifier) {
        this.kind = 14;
        this.first = request;
        this.second = (ReferenceT) modifier;
    }

    /**
     * Kind 29: the source's string is read once here; a RemoteException leaves it null.
     */
    public TaggedHolder(uu source) {
        this.kind = 29;
        this.second = (ReferenceT) source;
        String str = null;
        try {
            str = source.x0();
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        this.first = str;
    }

    public TaggedHolder(e6_2 owner, InstanceFactory factory) {
        this.kind = 10;
        this.first = owner;
        this.second = (ReferenceT) factory;
    }

    public TaggedHolder(e6_2 owner, String name) {
        this.kind = 9;
        this.first = owner;
        this.second = (ReferenceT) name;
    }

    public TaggedHolder(j8_2 loader, Map map) {
        this.kind = 15;
        this.second = (ReferenceT) loader;
        this.first = map;
    }

    public TaggedHolder(k8_2 validator, Map map) {
        this.kind = 16;
        this.second = (ReferenceT) validator;
        this.first = map;
    }

    public TaggedHolder(PendingWork work, WorkResult result) {
        this.kind = 19;
        this.first = work;
        this.second = (ReferenceT) result;
    }

    public TaggedHolder(OfflinePingStore store, OfflinePing ping) {
        this.kind = 18;
        this.first = store;
        this.second = (ReferenceT) ping;
    }

    /**
     * Kind 17 builder: starts with an empty concurrent map, so parameters can be added from
     * several threads before dispatch.
     */
    public TaggedHolder(ParamReporter reporter) {
        this.kind = 17;
        this.second = (ReferenceT) reporter;
        this.first = new ConcurrentHashMap();
    }

    public TaggedHolder(ParamReporter reporter, AdRequestContext requestContext) {
        this.kind = 12;
        this.first = reporter;
        this.second = (ReferenceT) requestContext;
    }

    public TaggedHolder(ResultConsumer consumer, RunnableTask onFailure) {
        this.kind = 8;
        this.first = consumer;
        this.second = (ReferenceT) onFailure;
    }

    public TaggedHolder(PingReporter reporter, String url) {
        this.kind = 11;
        this.second = (ReferenceT) reporter;
        this.first = url;
    }

    public TaggedHolder(LoadTracker tracker, xe_2 callback) {
        this.kind = 13;
        this.second = (ReferenceT) tracker;
        this.first = callback;
    }

    public TaggedHolder(SignalSource source, SignalHandler handler) {
        this.kind = 22;
        this.second = (ReferenceT) source;
        this.first = handler;
    }

    /**
     * Kind 2 registry: starts with an empty path-to-listeners map.
     */
    public TaggedHolder(GmsgTarget target) {
        this.kind = 2;
        this.second = (ReferenceT) target;
        this.first = new HashMap();
    }

    public TaggedHolder(EngineHolder holder, EngineHandle handle) {
        this.kind = 3;
        this.second = (ReferenceT) holder;
        this.first = handle;
    }

    public TaggedHolder(w5_2 engineCallback, EngineRequest request) {
        this.kind = 4;
        this.first = engineCallback;
        this.second = (ReferenceT) request;
    }

    public TaggedHolder(y2_2 target, h2_2 source) {
        this.kind = 5;
        this.first = target;
        this.second = (ReferenceT) source;
    }

    public TaggedHolder(ya_2 manager, AdLoadContext loadContext) {
        this.kind = 20;
        this.second = (ReferenceT) manager;
        this.first = loadContext;
    }

    public TaggedHolder(db_2 signalSource, r5_2 listener) {
        this.kind = 21;
        this.second = (ReferenceT) signalSource;
        this.first = listener;
    }

    /**
     * Kind 1 prepares a byte buffer with a Base64 stream writing into it; kind 7 starts from
     * BigInteger.ONE and "0"; every other kind starts with an empty HashMap in first.
     */
    public TaggedHolder(int kind, DefaultConstructorMarker marker) {
        this.kind = kind;
        if (kind == 1) {
            this.first = new ByteArrayOutputStream(4096);
            // NO_WRAP keeps the output on one line and URL_SAFE uses the URL-safe alphabet.
            this.second = (ReferenceT) new Base64OutputStream((ByteArrayOutputStream) this.first, Base64.NO_WRAP | Base64.URL_SAFE);
        } else if (kind != 7) {
            if (kind != 27) {
                this.first = new HashMap();
                return;
            }
            this.first = new HashMap();
        } else {
            this.first = BigInteger.ONE;
            this.second = (ReferenceT) "0";
        }
    }
}
