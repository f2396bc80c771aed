/*
 * Runs one of thirty small deferred jobs, numbered 0 to 29, chosen by the opcode field. Each
 * constructor overload fixes one opcode and stores its two operands in target and argument. run()
 * switches on opcode, casts both operands back to the types that overload took, and does that job.
 * The jobs include delivering ad events and failures to listeners, timing out a pending IPC
 * request, writing a length-prefixed byte array to a stream, reporting video track metadata,
 * settling or cancelling futures, and the full measurement start-up sequence. An instance keeps no
 * state beyond its three final fields, and the thread a job runs on is chosen by whoever posts the
 * task.
 */
package ads.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.a6_2;
import com.google.android.gms.internal.ads.a7_2;
import com.google.android.gms.internal.ads.ab_2;
import com.google.android.gms.internal.ads.db_2;
import com.google.android.gms.internal.ads.e6_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.ads.mh_2;
import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.rb_2;
import com.google.android.gms.internal.ads.sb_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.w5_2;
import com.google.android.gms.internal.ads.xe_2;
import com.google.android.gms.internal.ads.ya_2;
import com.google.android.gms.internal.ads.ye_2;
import com.google.android.gms.internal.ads.z6_2;

import ads.task.i0_2;
import ads.task.j0_2;

import app.holder.AdFailure;
import app.holder.TaggedHolder;
import app.holder.a30;
import app.holder.a70;
import app.holder.ak0;
import app.holder.b5_2;
import app.holder.b70;
import app.holder.bb_2;
import app.holder.br;
import app.holder.c5_2;
import app.holder.eh_2;
import app.holder.ei0;
import app.holder.fb_2;
import app.holder.fg0;
import app.holder.ga_2;
import app.holder.h70;
import app.holder.hc_2;
import app.holder.he_2;
import app.holder.ib_2;
import app.holder.md_2;
import app.holder.ne0;
import app.holder.oi0;
import app.holder.ov;
import app.holder.q5_2;
import app.holder.qi0;
import app.holder.s40;
import app.holder.tp;
import app.holder.vk0;
import app.holder.w7_2;
import app.holder.wa_2;
import app.holder.xd0;
import app.holder.xd_2;
import app.holder.y60;
import app.holder.yd_2;
import app.holder.ys;

import app.ui.z0_2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import re.ba_2;
import re.c1_2;
import re.ea_2;

import xe.a3_2;
import xe.k6_2;
import xe.l4_2;
import xe.m6_2;
import xe.v2_2;
import xe.x4_2;

/**
 * Every constructor assigns all three final fields and nothing else, so a built task never changes
 * and the Java memory model publishes those fields to whichever thread runs it.
 */
public final class DispatchTask implements java.lang.Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int opcode;
    /**
     * Second operand, whose type depends on opcode. For opcodes 0, 4, 6, 21 to 25, 28 and 29 it
     * holds the object the job acts on (holder, owner, video view, fetcher, measurement, logger).
     * For the other opcodes it holds the value or callback that is handed to the target.
     */
    public final java.lang.Object argument;
    /**
     * First operand, the counterpart of argument. For most opcodes it is the acting object, but
     * for those listed at argument it holds the input instead (a Context, wrapper, MediaPlayer,
     * IOException, request, lock, View, init params or Boolean). Each cast in run() must match the
     * constructor that set the opcode, or a ClassCastException follows.
     */
    public final java.lang.Object target;

    /**
     * Opcode 3: run() hands the view to ((q5_2) owner.w).z.b and then calls destroy() on it, so
     * the view must not be used once the task has run.
     */
    public DispatchTask(t1_2 owner, c5_2 view) {
        super();
        this.opcode = 3;
        this.target = owner;
        this.argument = view;
    }

    /**
     * Body of opcode 24. It differs from opcode 21 only in casting the holder's x to ei0 rather
     * than xd0, so a holder carrying the other type fails here with a ClassCastException.
     */
    private void awaitTargetLock() {
        // Only waits until the lock on the target is free; the collector is not used further.
        synchronized ((ne0) this.target) {}
        ei0 collector = (ei0) ((bb_2) this.argument).x;
    }

    /**
     * Body of opcode 25. It builds an oi0 from eight of the fetcher's fields and skips the view
     * when its tag equals fetcher.H. Otherwise it runs fetcher.a on the view and, depending on the
     * result and content.k, passes the content to fetcher.y.i. Any exception is logged and
     * reported instead of being thrown to the caller.
     */
    private void fetchContentOnUiThread() {
        qi0 fetcher = (qi0) this.argument;
        View view = (View) this.target;
        try {
            oi0 content = new oi0(fetcher.A, fetcher.B, fetcher.C, fetcher.D, fetcher.E, fetcher.F, fetcher.G, fetcher.J);
            // With no context, or with an empty fetcher.H, the tag check is skipped and the view
            // is always processed.
            Context context = zc.n_2.B.f.b();
            if (context != null && !TextUtils.isEmpty(fetcher.H)) {
                Resources resources = context.getResources();
                he.k_2<String> tagKeyFlag = he.w_2.M;
                // The tag key is resolved by name: flag M gives the name of an id resource, which
                // is looked up in the app's own package.
                String tag = (String) view.getTag(resources.getIdentifier(vk0.j.f.a(tagKeyFlag), "id", context.getPackageName()));
                // A view tagged with exactly fetcher.H ends the task at once. A null or different
                // tag lets processing continue.
                if (tag != null && tag.equals(fetcher.H)) {
                    return;
                }
            }
            f3.n_2 result = fetcher.a(view, content);
            content.d();
            // Nothing is queued when result.a and result.b are both 0. For example, a=3 and b=0
            // passes this check, but content.k must then be non-zero for the content to go
            // further.
            if (result.a != 0 || result.b != 0) {
                int resultB = result.b;
                if (resultB != 0 || content.k != 0) {
                    // With result.b of 0, the content is added only if queue.y does not already
                    // contain it, checked while holding queue.x. A non-zero result.b skips that
                    // check and adds it directly.
                    if (resultB == 0) {
                        u0.a_2 queue = fetcher.y;
                        synchronized (queue.x) {
                            if (((List) queue.y).contains(content)) {
                                return;
                            }
                        }
                    }
                    fetcher.y.i(content);
                }
            }
        } catch (Exception e) {
            // Exceptions never leave this method. They are logged and also passed to w7_2.d(...).a
            // under the ContentFetchTask.fetchContent tag.
            lg.v_2.x("Exception in fetchContentOnUIThread", e);
            ga_2 globals = zc.n_2.B.g;
            w7_2.d(globals.e, globals.f).a(e, "ContentFetchTask.fetchContent");
        }
    }

    /**
     * Each case returns when it finishes, so no case falls through into the next. Opcode 29 and
     * any opcode no constructor sets reach the default branch.
     */
    @Override
    public final void run() {
        int opcode = this.opcode;
        switch (opcode) {
            case 0:
                // Opcode 0 computes the user-agent string while holding the holder's d monitor,
                // then wakes every thread waiting on d. A woken thread can only re-acquire d after
                // e has been assigned.
                synchronized (((com.google.android.gms.ads.internal.util.j_2) this.argument).d) {
                    com.google.android.gms.ads.internal.util.j_2 userAgentHolder = (com.google.android.gms.ads.internal.util.j_2) this.argument;
                    Context context = (Context) this.target;
                    String webViewUserAgent;
                    try {
                        // Any Throwable from building the WebView or reading its settings falls
                        // back to the value of j_2.M(), so e is assigned before notifyAll in every
                        // path.
                        webViewUserAgent = new WebView(context).getSettings().getUserAgentString();
                    } catch (Throwable throwable) {
                        webViewUserAgent = com.google.android.gms.ads.internal.util.j_2.M();
                    }
                    userAgentHolder.e = webViewUserAgent;
                    ((com.google.android.gms.ads.internal.util.j_2) this.argument).d.notifyAll();
                }
                return;
            case 1:
                {
                    // Opcode 1 needs only the request's id and looks the live entry up in client.e
                    // while holding the client's monitor. Only an entry still present is removed,
                    // failed with qd.n_2(3, ...) and followed by client.c(). If the entry is
                    // already gone, the task does nothing.
                    qd.i_2 client = (qd.i_2) this.target;
                    int requestId = ((qd.p_2) this.argument).a;
                    synchronized (client) {
                        qd.p_2 request = client.e.get(requestId);
                        if (request != null) {
                            // The capacity 31 fits the 20-character prefix plus the longest int,
                            // "-2147483648", which has 11 characters.
                            Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                            client.e.remove(requestId);
                            request.c(new qd.n_2(3, "Timed out waiting for response"));
                            client.c();
                        }
                    }
                    return;
                }
            case 2:
                {
                    // The holder's second element must be a ya_2, and its listener y receives the
                    // failure unchanged.
                    TaggedHolder holder = (TaggedHolder) this.target;
                    ((ya_2) holder.second).y.onAdFailedToLoad((AdFailure) this.argument);
                    return;
                }
            case 3:
                {
                    t1_2 owner = (t1_2) this.target;
                    c5_2 view = (c5_2) this.argument;
                    ((q5_2) owner.w).z.b(view);
                    view.destroy();
                    return;
                }
            case 4:
                // Opcode 4 wraps the fc.a_2 through mh_2.e and passes it to z0 on owner.w, which
                // must be an h2_2. A RemoteException is logged with the #007 message and otherwise
                // dropped.
                try {
                    ((h2_2) ((t1_2) this.argument).w).z0(mh_2.e((fc.a_2) this.target));
                } catch (RemoteException e) {
                    lg.v_2.z("#007 Could not call remote method.", e);
                }
                return;
            case 5:
                {
                    // Opcode 5 writes one frame: writeInt puts a 4-byte big-endian length first,
                    // then the bytes follow. For example, a 10-byte array yields 14 bytes on the
                    // stream, starting 00 00 00 0A. The stream is closed afterwards in every path,
                    // so the reader sees end of stream after this single frame. The data array
                    // must not be null.
                    OutputStream source = (OutputStream) this.target;
                    byte[] data = (byte[]) this.argument;
                    DataOutputStream dataOutputStream = null;
                    try {
                        dataOutputStream = new DataOutputStream(source);
                        dataOutputStream.writeInt(data.length);
                        dataOutputStream.write(data);
                    } catch (IOException e) {
                        // A failed write is logged and reported under the
                        // LargeParcelTeleporter.pipeData.1 tag, and the finally block still closes
                        // the stream.
                        lg.v_2.x("Error transporting the ad response", e);
                        ga_2 globals = zc.n_2.B.g;
                        w7_2.d(globals.e, globals.f).a(e, "LargeParcelTeleporter.pipeData.1");
                    } finally {
                        // The wrapper is null only when its construction did not complete, and
                        // then the raw source is closed directly. Otherwise closing the wrapper
                        // also closes source, as FilterOutputStream.close does.
                        if (dataOutputStream == null) {
                            if (source != null) {
                                try {
                                    source.close();
                                } catch (IOException e) {
                                    // Closing failures are ignored.
                                }
                            }
                        } else {
                            try {
                                dataOutputStream.close();
                            } catch (IOException e) {
                                // Closing failures are ignored.
                            }
                        }
                    }
                    return;
                }
            case 6:
                {
                    // Opcode 6 collects track metadata only when flag W0 is on and both
                    // videoView.x and the player are non-null. The listener K further down is
                    // notified whatever the flag says.
                    fb_2 videoView = (fb_2) this.argument;
                    MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                    he.k_2<Boolean> metadataFlag = he.w_2.W0;
                    if (vk0.j.f.a(metadataFlag).booleanValue() && videoView.x != null && mediaPlayer != null) {
                        MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                        if (trackInfo != null) {
                            HashMap<String, String> hashMap = new HashMap<>();
                            for (MediaPlayer.TrackInfo track : trackInfo) {
                                if (track != null) {
                                    // Type 1 is MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO and
                                    // type 2 is MEDIA_TRACK_TYPE_AUDIO; all other track types add
                                    // nothing. When there are several tracks of one kind, later
                                    // tracks overwrite the earlier ones' keys in the map.
                                    switch (track.getTrackType()) {
                                        case 1:
                                            {
                                                MediaFormat mediaFormat = track.getFormat();
                                                if (mediaFormat != null) {
                                                    if (mediaFormat.containsKey("frame-rate")) {
                                                        // frame-rate can be stored in a MediaFormat as
                                                        // either a float or an integer. getFloat throws
                                                        // ClassCastException on an integer entry, so the
                                                        // integer read is tried then.
                                                        try {
                                                            hashMap.put("frameRate", String.valueOf(mediaFormat.getFloat("frame-rate")));
                                                        } catch (ClassCastException e) {
                                                            hashMap.put("frameRate", String.valueOf(mediaFormat.getInteger("frame-rate")));
                                                        }
                                                    }
                                                    if (mediaFormat.containsKey("bitrate")) {
                                                        // The bit rate is also kept on videoView.L, so after
                                                        // the task that field holds the value from the last
                                                        // video track that carried one.
                                                        videoView.L = Integer.valueOf(mediaFormat.getInteger("bitrate"));
                                                        hashMap.put("bitRate", String.valueOf(videoView.L));
                                                    }
                                                    if (mediaFormat.containsKey("width") && mediaFormat.containsKey("height")) {
                                                        int width = mediaFormat.getInteger("width");
                                                        int height = mediaFormat.getInteger("height");
                                                        // For example, 1920 and 1080 give "1920x1080". The
                                                        // capacity 23 fits two 11-character ints plus the
                                                        // "x".
                                                        hashMap.put("resolution", new StringBuilder(23).append(width).append("x").append(height).toString());
                                                    }
                                                    if (mediaFormat.containsKey("mime")) {
                                                        hashMap.put("videoMime", mediaFormat.getString("mime"));
                                                    }
                                                    // The codecs-string key exists only from API 30, so
                                                    // on older devices videoCodec and audioCodec are
                                                    // never reported.
                                                    if (Build.VERSION.SDK_INT >= 30 && mediaFormat.containsKey("codecs-string")) {
                                                        hashMap.put("videoCodec", mediaFormat.getString("codecs-string"));
                                                    }
                                                }
                                                break;
                                            }
                                        case 2:
                                            {
                                                MediaFormat mediaFormat = track.getFormat();
                                                if (mediaFormat != null) {
                                                    if (mediaFormat.containsKey("mime")) {
                                                        hashMap.put("audioMime", mediaFormat.getString("mime"));
                                                    }
                                                    if (Build.VERSION.SDK_INT >= 30 && mediaFormat.containsKey("codecs-string")) {
                                                        hashMap.put("audioCodec", mediaFormat.getString("codecs-string"));
                                                    }
                                                }
                                                break;
                                            }
                                    }
                                }
                            }
                            // If no track yields any key, no onMetadataEvent is sent.
                            if (!hashMap.isEmpty()) {
                                videoView.x.E("onMetadataEvent", hashMap);
                            }
                        }
                    }
                    // This step runs even when metadata collection was skipped. A non-null K must
                    // be an a6_2.
                    ib_2 listener = ((fb_2) this.argument).K;
                    if (listener != null) {
                        ((a6_2) listener).e();
                    }
                    return;
                }
            case 7:
                {
                    yd_2 owner = (yd_2) this.target;
                    String message = (String) this.argument;
                    // Opcode 7 parses the message as a URI and passes it to the client from
                    // adView.v.i0(). With no client, the message is logged and dropped.
                    xd_2 adView = owner.a;
                    Uri uri = Uri.parse(message);
                    he_2 client = adView.v.i0();
                    if (client == null) {
                        lg.v_2.C("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    } else {
                        client.k0(uri);
                    }
                    return;
                }
            case 8:
                {
                    // Opcode 8 does not run the task itself. It wraps owner and task in ad.h_2 and
                    // submits that to the shared executor wa_2.e, which must be a b70.
                    a7_2 owner = (a7_2) this.target;
                    Runnable task = (Runnable) this.argument;
                    a70 executor = wa_2.e;
                    ad.h_2 wrapped = new ad.h_2(owner, task);
                    ((b70) executor).execute(wrapped);
                    return;
                }
            case 9:
                {
                    // Opcode 9 passes the JSON update to owner.v.a0 under the name
                    // AFMA_updateActiveView.
                    eh_2 owner = (eh_2) this.target;
                    JSONObject update = (JSONObject) this.argument;
                    owner.v.a0("AFMA_updateActiveView", update);
                    return;
                }
            case 10:
                {
                    // Opcode 10 delivers one event. Any Throwable, Errors included, is reported
                    // under EventEmitter.notify and logged, so a failing event never escapes the
                    // task.
                    p7_2 emitter = (p7_2) this.target;
                    Object event = this.argument;
                    try {
                        emitter.e(event);
                    } catch (Throwable error) {
                        zc.n_2.B.g.c(error, "EventEmitter.notify");
                        lg.v_2.v("Event emitter exception.", error);
                    }
                    return;
                }
            case 11:
                {
                    // Opcode 11 records only whether a container was passed, not the container
                    // itself. When owner.d.n() is non-null, it calls owner.a.d with owner.b.f. If
                    // k() is 1 or 2 it sends k() as a string; if k() is 6 it sends "2" and then
                    // "1"; for any other k() it sends nothing. For example, k()=6 produces two
                    // calls.
                    tp owner = (tp) this.target;
                    boolean hasContainer = (ViewGroup) this.argument != null;
                    if (owner.d.n() != null) {
                        if (2 != owner.d.k() && 1 != owner.d.k()) {
                            if (6 == owner.d.k()) {
                                owner.a.d(owner.b.f, "2", hasContainer);
                                owner.a.d(owner.b.f, "1", hasContainer);
                            }
                        } else {
                            owner.a.d(owner.b.f, String.valueOf(owner.d.k()), hasContainer);
                        }
                    }
                    return;
                }
            case 12:
                {
                    // Opcode 12 passes owner.d() to the callback's o6. A RemoteException is logged
                    // with an empty message and dropped.
                    ys owner = (ys) this.target;
                    i1_2 callback = (i1_2) this.argument;
                    try {
                        callback.o6(owner.d());
                    } catch (RemoteException e) {
                        lg.v_2.x("", e);
                    }
                    return;
                }
            case 13:
                {
                    // Opcode 13 ignores the stored owner and takes the string f from m() on
                    // zc.n_2.B.g.f(), cast to j0_2. A null or empty string fails the future with a
                    // plain Exception, so the future is settled either way.
                    w5_2 future = (w5_2) this.argument;
                    String value = ((j0_2) zc.n_2.B.g.f()).m().f;
                    if (!TextUtils.isEmpty(value)) {
                        future.a(value);
                    } else {
                        future.b(new Exception());
                    }
                    return;
                }
            case 14:
                {
                    // Opcode 14 always calls B0() first. Then owner.d.b is registered through p7
                    // on the adapter's l6_2, but only when both are non-null.
                    ov owner = (ov) this.target;
                    md_2 adapter = (md_2) this.argument;
                    adapter.B0();
                    l6_2 listenerHost = adapter.f();
                    he.f_2 listener = owner.d.b;
                    if (listener != null && listenerHost != null) {
                        listenerHost.p7(listener);
                    }
                    return;
                }
            case 15:
                {
                    // Opcode 15 forwards the value to Q on listener y of owner.x, which must be a
                    // ya_2.
                    b5_2 owner = (b5_2) this.target;
                    ak0 value = (ak0) this.argument;
                    ((ya_2) owner.x).y.Q(value);
                    return;
                }
            case 16:
                {
                    // Opcode 16 reads only items[0], so the array must have at least one element;
                    // a null first item does nothing. The converted entry is placed at the front
                    // of owner.z.a, ahead of every entry already there, while the queue's monitor
                    // is held.
                    db_2 owner = (db_2) this.target;
                    br[] items = (br[]) this.argument;
                    if (items[0] != null) {
                        a30 queue = owner.z;
                        y60 entry = ye_2.n(items[0]);
                        synchronized (queue) {
                            queue.a.addFirst(entry);
                        }
                    }
                    return;
                }
            case 17:
                {
                    // Opcodes 17 and 18 differ only in how owner.y is cast: rb_2 for 17 and sb_2
                    // for 18.
                    z6_2 owner = (z6_2) this.target;
                    ak0 value = (ak0) this.argument;
                    ((rb_2) owner.y).d.Q(value);
                    return;
                }
            case 18:
                {
                    z6_2 owner = (z6_2) this.target;
                    ak0 value = (ak0) this.argument;
                    ((sb_2) owner.y).d.Q(value);
                    return;
                }
            case 19:
                {
                    s40 owner = (s40) this.target;
                    String value = (String) this.argument;
                    owner.b.a(value);
                    return;
                }
            case 20:
                {
                    // Opcode 20 passes a future's outcome to the callback: q for a failure, c for
                    // a value. An h70 can report its failure directly through a(), which skips the
                    // read by ye_2.l. Otherwise an ExecutionException is unwrapped to its cause,
                    // while RuntimeExceptions and Errors reach q unchanged.
                    Future future = (Future) this.target;
                    if (future instanceof h70) {
                        Throwable failure = ((h70) future).a();
                        if (failure != null) {
                            ((xe_2) this.argument).q(failure);
                            return;
                        }
                    }
                    Object result;
                    try {
                        result = ye_2.l((Future) this.target);
                    } catch (ExecutionException e) {
                        ((xe_2) this.argument).q(e.getCause());
                        return;
                    } catch (RuntimeException e) {
                        ((xe_2) this.argument).q(e);
                        return;
                    } catch (Error e) {
                        ((xe_2) this.argument).q(e);
                        return;
                    }
                    ((xe_2) this.argument).c(result);
                    return;
                }
            case 21:
                {
                    // Only waits until the lock on the target is free; the collector is not used further.
                    synchronized ((ne0) this.target) {}
                    xd0 collector = (xd0) ((bb_2) this.argument).x;
                    return;
                }
            case 22:
                {
                    // Opcode 22 reports the IOException as onLoadError to the listener F of the
                    // player in pq.z. That player must be an e6_2, and a null F drops the error.
                    fg0 player = ((pq) this.argument).z;
                    IOException error = (IOException) this.target;
                    hc_2 listener = ((e6_2) player).F;
                    if (listener != null) {
                        listener.f("onLoadError", error);
                    }
                    return;
                }
            case 23:
                // Opcode 23 adds the request to mq.w with put(). If put is interrupted, the
                // request is not added and the interrupt status is set again so that code further
                // up can still see it.
                try {
                    ((mq) this.argument).w.put((com.google.android.gms.internal.ads.a_2) this.target);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            case 24:
                awaitTargetLock();
                return;
            case 25:
                fetchContentOnUiThread();
                return;
            case 26:
                {
                    // Opcode 26 passes on cancellation. If the outer future was cancelled, the
                    // delegate is cancelled with interruption allowed; otherwise nothing happens.
                    w5_2 future = (w5_2) this.target;
                    Future delegate = (Future) this.argument;
                    if (future.isCancelled()) {
                        delegate.cancel(true);
                    }
                    return;
                }
            case 27:
                {
                    // Opcode 27 calls the callback's a with owner.h.
                    jv owner = (jv) this.target;
                    ((yc.c_2) this.argument).a(owner.h);
                    return;
                }
            case 28:
                {
                    // Opcode 28 runs in one pass. It creates and initializes four components,
                    // finishes two others, marks the start-up done and settles consent. It then
                    // records first open and either logs why uploading is impossible or updates
                    // the stored app ids and starts the service client.
                    com.google.android.gms.measurement.internal.l_2 measurement = (com.google.android.gms.measurement.internal.l_2) this.argument;
                    l4_2 initParams = (l4_2) this.target;
                    measurement.a().i();
                    // Each component is created and initialized with m() or k(), and only
                    // afterwards assigned to v, w, t or u.
                    xe.m_2 storage = new xe.m_2(measurement);
                    storage.m();
                    measurement.v = storage;
                    com.google.android.gms.measurement.internal.e_2 identity = new com.google.android.gms.measurement.internal.e_2(measurement, initParams.f);
                    identity.k();
                    measurement.w = identity;
                    com.google.android.gms.measurement.internal.g_2 logger = new com.google.android.gms.measurement.internal.g_2(measurement);
                    logger.k();
                    measurement.t = logger;
                    com.google.android.gms.measurement.internal.p_2 service = new com.google.android.gms.measurement.internal.p_2(measurement);
                    service.k();
                    measurement.u = service;
                    measurement.l.n();
                    measurement.h_4.n();
                    com.google.android.gms.measurement.internal.e_2 component = measurement.w;
                    // A second start-up on the same object throws IllegalStateException here. The
                    // flag b is set only after m() and the counter increment have completed.
                    if (component.b) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    component.m();
                    component.a_5.F.incrementAndGet();
                    component.b = true;
                    a3_2 infoLog = measurement.b().l;
                    measurement.g.r();
                    infoLog.b("App measurement initialized, version", 43042L);
                    measurement.b().l.a("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                    String appIdentifier = identity.n();
                    // The debug-mode hints are logged only when measurement.b is empty, and which
                    // hint is logged depends on whether A().S accepts the app id.
                    if (TextUtils.isEmpty(measurement.b)) {
                        if (measurement.A().S(appIdentifier)) {
                            measurement.b().l.a("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                        } else {
                            a3_2 debugLog = measurement.b().l;
                            String appId = String.valueOf(appIdentifier);
                            // String.valueOf turns a null id into "null", so the branch without an
                            // id covers only an empty string.
                            debugLog.a(appId.length() != 0 ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(appId) : "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ");
                        }
                    }
                    measurement.b().m.a("Debug-level message logging enabled");
                    if (measurement.E != measurement.F.get()) {
                        measurement.b().f.c("Not all components initialized", measurement.E, measurement.F.get());
                    }
                    // A mismatch between E and F above is only logged; x is set regardless.
                    measurement.x = true;

                    c1_2 consentDefaults = initParams.g;
                    measurement.a().i();
                    xe.h_2 currentConsent = measurement.t().q();
                    com.google.android.gms.measurement.internal.j_2 settings = measurement.t();
                    settings.i();
                    // A missing consent_source entry reads as 100.
                    int storedSource = settings.p().getInt("consent_source", 100);
                    Boolean allowAdStorage = measurement.g.u("google_analytics_default_allow_ad_storage");
                    Boolean allowAnalyticsStorage = measurement.g.u("google_analytics_default_allow_analytics_storage");
                    xe.h_2 newConsent;
                    int consentSource = 30;
                    // Manifest defaults win when at least one of the two flags is set and
                    // t().v(-10) holds; they become the new consent with source -10. Otherwise, a
                    // non-empty app id with a stored source of 0, 10, 30 or 40 resets consent to
                    // h_2.c with source -10. Failing that, initParams.g.B may apply with source
                    // 30. For example, with no flags, an empty app id, stored source 100, B
                    // present and v(30) true, consent comes from B unless it equals h_2.c.
                    if (allowAdStorage == null && allowAnalyticsStorage == null || !measurement.t().v(-10)) {
                        if (!TextUtils.isEmpty(measurement.q().o())
                                && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                            measurement.v().x(xe.h_2.c, -10, measurement.G);
                            newConsent = null;
                            consentSource = 100;
                        } else {
                            ea_2.c();
                            if ((!measurement.g.w(null, v2_2.r0) || TextUtils.isEmpty(measurement.q().o())) && consentDefaults != null
                                    && consentDefaults.B != null && measurement.t().v(30)) {
                                newConsent = xe.h_2.a(consentDefaults.B);
                                if (newConsent.equals(xe.h_2.c)) {
                                    newConsent = null;
                                    consentSource = 100;
                                }
                            } else {
                                newConsent = null;
                                consentSource = 100;
                            }
                        }
                    } else {
                        newConsent = new xe.h_2(allowAdStorage, allowAnalyticsStorage);
                        consentSource = -10;
                    }
                    // Only a non-null newConsent is written and replaces currentConsent, and z()
                    // then receives whichever consent is in effect.
                    if (newConsent != null) {
                        measurement.v().x(newConsent, consentSource, measurement.G);
                        currentConsent = newConsent;
                    }
                    measurement.v().z(currentConsent);
                    // A stored value of 0 means no first open has been recorded, so measurement.G
                    // is persisted once and later start-ups keep it.
                    if (measurement.t().e.a() == 0L) {
                        measurement.b().n.b("Persisting first open", measurement.G);
                        measurement.t().e.b(measurement.G);
                    }
                    m6_2 sessionState = measurement.v().n;
                    // t.b(null) runs only when both sessionState.b() and sessionState.c() are
                    // true.
                    if (sessionState.b() && sessionState.c()) {
                        sessionState.a.t().t.b(null);
                    }
                    // When i() is false, the task only logs. If g() is true, it reports missing
                    // permissions, a receiver or service that is not registered (checked only when
                    // de.c_2's c() and g.A() are both false), and then that uploading is
                    // impossible. If g() is false, nothing is logged. Either way m is set at the
                    // end.
                    if (!measurement.i()) {
                        if (measurement.g()) {
                            if (!measurement.A().R("android.permission.INTERNET")) {
                                measurement.b().f.a("App is missing INTERNET permission");
                            }
                            if (!measurement.A().R("android.permission.ACCESS_NETWORK_STATE")) {
                                measurement.b().f.a("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            if (!de.c_2.a(measurement.a).c() && !measurement.g.A()) {
                                if (!com.google.android.gms.measurement.internal.r_2.X(measurement.a)) {
                                    measurement.b().f.a("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!com.google.android.gms.measurement.internal.r_2.Y(measurement.a)) {
                                    measurement.b().f.a("AppMeasurementService not registered/enabled");
                                }
                            }
                            measurement.b().f.a("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        // The label lets the app-id bookkeeping be left with break when both the
                        // app id and the identity's l are empty, while the code after the block
                        // still runs.
                        checkAppIds: {
                            if (TextUtils.isEmpty(measurement.q().o())) {
                                com.google.android.gms.measurement.internal.e_2 identityCheck = measurement.q();
                                identityCheck.j();
                                if (TextUtils.isEmpty(identityCheck.l)) {
                                    break checkAppIds;
                                }
                            }
                            com.google.android.gms.measurement.internal.r_2 utils = measurement.A();
                            String gmpAppId = measurement.q().o();
                            com.google.android.gms.measurement.internal.j_2 gmpSettings = measurement.t();
                            gmpSettings.i();
                            String storedGmpAppId = gmpSettings.p().getString("gmp_app_id", null);
                            com.google.android.gms.measurement.internal.e_2 admobIdentity = measurement.q();
                            admobIdentity.j();
                            String admobAppId = admobIdentity.l;
                            com.google.android.gms.measurement.internal.j_2 admobSettings = measurement.t();
                            admobSettings.i();
                            // When a0 reports a change between the current and stored ids, all
                            // stored settings are cleared, and then r().n(), u.y() and u.x() run.
                            // First open is set to G again and f is cleared.
                            if (utils.a0(gmpAppId, storedGmpAppId, admobAppId, admobSettings.p().getString("admob_app_id", null))) {
                                measurement.b().l.a("Rechecking which service to use due to a GMP App Id change");
                                com.google.android.gms.measurement.internal.j_2 resetSettings = measurement.t();
                                resetSettings.i();
                                // The enabled value is read before clear() so it survives the
                                // reset. A null value means none was stored, so nothing is written
                                // back.
                                Boolean measurementEnabled = resetSettings.r();
                                SharedPreferences.Editor editor = resetSettings.p().edit();
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    resetSettings.s(measurementEnabled);
                                }
                                measurement.r().n();
                                measurement.u.y();
                                measurement.u.x();
                                measurement.t().e.b(measurement.G);
                                measurement.t().f.b(null);
                            }
                            // Both current ids are stored on every pass through this block, so the
                            // next start-up compares against them.
                            com.google.android.gms.measurement.internal.j_2 gmpStore = measurement.t();
                            String currentGmpAppId = measurement.q().o();
                            gmpStore.i();
                            SharedPreferences.Editor editor = gmpStore.p().edit();
                            editor.putString("gmp_app_id", currentGmpAppId);
                            editor.apply();
                            com.google.android.gms.measurement.internal.j_2 admobStore = measurement.t();
                            com.google.android.gms.measurement.internal.e_2 currentIdentity = measurement.q();
                            currentIdentity.j();
                            String currentAdmobAppId = currentIdentity.l;
                            admobStore.i();
                            SharedPreferences.Editor admobEditor = admobStore.p().edit();
                            admobEditor.putString("admob_app_id", currentAdmobAppId);
                            admobEditor.apply();
                        }
                        // If t().q().g() is false, f is cleared before its value is copied into
                        // eventLogger.g.
                        if (!measurement.t().q().g()) {
                            measurement.t().f.b(null);
                        }
                        x4_2 eventLogger = measurement.v();
                        String storedValue = measurement.t().f.a();
                        eventLogger.g.set(storedValue);
                        ba_2.c();
                        // With flag j0 on, if the remote config class named here cannot be loaded
                        // and s holds a non-empty value, a message is logged and s is cleared.
                        if (measurement.g.w(null, v2_2.j0)) {
                            com.google.android.gms.measurement.internal.n_2 classChecker = measurement.A();
                            try {
                                classChecker.a_5.a.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            } catch (ClassNotFoundException e) {
                                if (!TextUtils.isEmpty(measurement.t().s.a())) {
                                    measurement.b().i.a("Remote config removed with active feature rollouts");
                                    measurement.t().s.b(null);
                                }
                            }
                        }
                        // With neither an app id nor an identity l, the task sets m and returns
                        // before any collection change or service client start.
                        if (TextUtils.isEmpty(measurement.q().o())) {
                            com.google.android.gms.measurement.internal.e_2 identityCheck = measurement.q();
                            identityCheck.j();
                            if (TextUtils.isEmpty(identityCheck.l)) {
                                measurement.t().m.a(true);
                                return;
                            }
                        }
                        boolean collectionEnabled = measurement.g();
                        SharedPreferences preferences = measurement.t().c;
                        // Collection state is written only when deferred_analytics_collection is
                        // absent (or the preferences are null) and g.y() is false. The value
                        // written is the inverse of g(); for example, g() true with the key absent
                        // leads to t(false).
                        if ((preferences == null ? true : !preferences.contains("deferred_analytics_collection")) && !measurement.g.y()) {
                            measurement.t().t(!collectionEnabled);
                        }
                        if (collectionEnabled) {
                            measurement.v().I();
                        }
                        measurement.z().d.a();
                        // The service client comes last: z() with a fresh AtomicReference, then
                        // i() and j(). After that, r(false) builds the k6_2 that goes, together
                        // with the saved bundle v, into an i0_2 handed to u().
                        measurement.y().z(new AtomicReference<>());
                        com.google.android.gms.measurement.internal.p_2 serviceClient = measurement.y();
                        Bundle bundle = measurement.t().v.a();
                        serviceClient.i();
                        serviceClient.j();
                        k6_2 appInfo = serviceClient.r(false);
                        serviceClient.u(new i0_2(serviceClient, appInfo, bundle));
                    }
                    // Both the disabled and the enabled paths reach this point; only the early
                    // return for missing ids sets m separately.
                    measurement.t().m.a(true);
                    return;
                }
            default:
                ((x4_2) this.argument).E((Boolean) this.target, true);
                return;
        }
    }

    /**
     * Only opcode 20 has its own form: an ab_2 named after this class with one node holding the
     * callback. Every other opcode uses Object's default toString.
     */
    @Override
    public String toString() {
        switch (this.opcode) {
            case 20:
                {
                    ab_2 helper = new ab_2(DispatchTask.class.getSimpleName(), (z0_2) null);
                    xe_2 callback = (xe_2) this.argument;
                    // The new node is linked after the current tail d and then becomes the tail,
                    // which appends it to the helper's chain.
                    nd_2 valueHolder = new nd_2(null);
                    ((nd_2) helper.d).b = valueHolder;
                    helper.d = valueHolder;
                    valueHolder.a = callback;
                    return helper.toString();
                }
            default:
                return super.toString();
        }
    }

    public DispatchTask(w5_2 future, Future delegate) {
        super();
        this.opcode = 26;
        this.target = future;
        this.argument = delegate;
    }

    public DispatchTask(z6_2 owner, ak0 value) {
        super();
        this.opcode = 17;
        this.target = owner;
        this.argument = value;
    }

    /**
     * The marker is never read. Its only role is to select opcode 18 over 17 when the owner and
     * value types are the same.
     */
    public DispatchTask(z6_2 owner, ak0 value, i.f0_2 marker) {
        super();
        this.opcode = 18;
        this.target = owner;
        this.argument = value;
    }

    public DispatchTask(a7_2 owner, Runnable task) {
        super();
        this.opcode = 8;
        this.target = owner;
        this.argument = task;
    }

    public DispatchTask(p7_2 emitter, Object event) {
        super();
        this.opcode = 10;
        this.target = emitter;
        this.argument = event;
    }

    public DispatchTask(db_2 owner, br[] items) {
        super();
        this.opcode = 16;
        this.target = owner;
        this.argument = items;
    }

    public DispatchTask(jv owner, yc.c_2 callback) {
        super();
        this.opcode = 27;
        this.target = owner;
        this.argument = callback;
    }

    /**
     * The operands are reversed here compared with most constructors: the measurement goes into
     * argument and the init params into target, and run() casts them that way.
     */
    public DispatchTask(com.google.android.gms.measurement.internal.l_2 measurement, l4_2 initParams) {
        super();
        this.opcode = 28;
        this.argument = measurement;
        this.target = initParams;
    }

    public DispatchTask(b5_2 owner, ak0 value) {
        super();
        this.opcode = 15;
        this.target = owner;
        this.argument = value;
    }

    public DispatchTask(yd_2 owner, String message) {
        super();
        this.opcode = 7;
        this.target = owner;
        this.argument = message;
    }

    public DispatchTask(eh_2 owner, JSONObject update) {
        super();
        this.opcode = 9;
        this.target = owner;
        this.argument = update;
    }

    public DispatchTask(tp owner, ViewGroup container) {
        super();
        this.opcode = 11;
        this.target = owner;
        this.argument = container;
    }

    public DispatchTask(ys owner, i1_2 callback) {
        super();
        this.opcode = 12;
        this.target = owner;
        this.argument = callback;
    }

    /**
     * The owner is stored, but opcode 13 never reads it.
     */
    public DispatchTask(ys owner, w5_2 future) {
        super();
        this.opcode = 13;
        this.target = owner;
        this.argument = future;
    }

    public DispatchTask(ov owner, md_2 adapter) {
        super();
        this.opcode = 14;
        this.target = owner;
        this.argument = adapter;
    }

    public DispatchTask(s40 owner, String value) {
        super();
        this.opcode = 19;
        this.target = owner;
        this.argument = value;
    }

    /**
     * The stream is closed by run() once the frame is written, so the caller must not write to it
     * again.
     */
    public DispatchTask(OutputStream source, byte[] data) {
        super();
        this.opcode = 5;
        this.target = source;
        this.argument = data;
    }

    /**
     * The request supplies only its id; run() looks up the current entry in client.e again when
     * the timeout fires.
     */
    public DispatchTask(qd.i_2 client, qd.p_2 request) {
        super();
        this.opcode = 1;
        this.target = client;
        this.argument = request;
    }

    public DispatchTask(x4_2 eventLogger, Boolean enabled) {
        super();
        this.opcode = 29;
        this.argument = eventLogger;
        this.target = enabled;
    }

    public DispatchTask(com.google.android.gms.ads.internal.util.j_2 userAgentHolder, Context context) {
        super();
        this.opcode = 0;
        this.argument = userAgentHolder;
        this.target = context;
    }

    public DispatchTask(t1_2 owner, fc.a_2 wrapper) {
        super();
        this.opcode = 4;
        this.argument = owner;
        this.target = wrapper;
    }

    public DispatchTask(mq queueOwner, com.google.android.gms.internal.ads.a_2 request) {
        super();
        this.opcode = 23;
        this.argument = queueOwner;
        this.target = request;
    }

    public DispatchTask(pq pq, IOException ioException) {
        super();
        this.opcode = 22;
        this.argument = pq;
        this.target = ioException;
    }

    public DispatchTask(bb_2 holder, ne0 lock) {
        super();
        this.opcode = 21;
        this.argument = holder;
        this.target = lock;
    }

    /**
     * The marker is never read. It selects opcode 24 over 21 for the same holder and lock types.
     */
    public DispatchTask(bb_2 holder, ne0 lock, i.f0_2 marker) {
        super();
        this.opcode = 24;
        this.argument = holder;
        this.target = lock;
    }

    /**
     * Metadata is sent only if videoView.x is set by the time the task runs; K may be null.
     */
    public DispatchTask(fb_2 videoView, MediaPlayer player) {
        super();
        this.opcode = 6;
        this.argument = videoView;
        this.target = player;
    }

    public DispatchTask(qi0 fetcher, View view) {
        super();
        this.opcode = 25;
        this.argument = fetcher;
        this.target = view;
    }

    public DispatchTask(Future future, xe_2 callback) {
        super();
        this.opcode = 20;
        this.target = future;
        this.argument = callback;
    }

    /**
     * Opcode 2: a banner manager's load failure, delivered to its event listener.
     */
    public DispatchTask(TaggedHolder holder, AdFailure failure) {
        super();
        this.opcode = 2;
        this.target = holder;
        this.argument = failure;
    }
}
