/*
 * Bundles many unrelated single-method callbacks into one class: UI listeners, sign-in and update
 * handlers, task continuations, a gzip JSON POST, a cursor-to-map grouping step and a WebRTC stats
 * serializer. Each constructor stores one target object and a numeric kind that depends only on
 * the target's parameter type. Each interface method casts the target to the type it expects, and
 * the methods shared by several kinds switch on kind to pick a branch. An instance is therefore
 * only useful through the interface method that matches its target; calling another one fails with
 * a ClassCastException at the cast.
 */
package app.callbacks;

import dordeza.meetly.app.MainActivity;
import dordeza.meetly.app.R;
import dordeza.meetly.app.fragment.MeetingFragment;
import dordeza.meetly.app.fragment.OnboardingViewPagerFragment;
import dordeza.meetly.app.fragment.SignInMethods;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.ui.NavigationUI;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.firebase.ui.auth.KickoffActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import lg.v_2;

import lh.j0_2;
import lh.m0_2;
import lh.y_2;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

import update.AppUpdateHandler;
import utils.ToastHelper;

public final class TaskCallback implements Toolbar.OnMenuItemClickListener, TabLayoutMediator.TabConfigurationStrategy, androidx.activity.result.ActivityResultCallback<qb.b_2>,
        vg.b_2, g5.c_2.b_2, df.a_2, com.google.android.gms.tasks.OnFailureListener, xb.c_2.a_2, df.d_2, rc.b_2.a_2, qc.k_2.b_2, gi.a_2.a_3, df.h_2, nj.h_2.b_2,
        RTCStatsCollectorCallback {
    // Selects which wrapped callback this instance stands for; set by the constructor.
    public final int kind;
    /**
     * Object handed to the constructor; each method casts it to the type its branch expects.
     */
    public final Object target;

    /**
     * For kind 13, sends one request and turns the outcome into a status, redirect URL and parsed
     * value; for any other kind, treats the input as a cursor and fills the target map. Checked
     * exceptions are passed through sneakyThrow so this Object-returning override can leak them
     * unwrapped.
     */
    @Override
    public Object a(Object input) {
        try {
            switch (kind) {
                case 13: {
                    jc.b_2 backend = (jc.b_2) this.target;
                    jc.b_2.a_2 request = (jc.b_2.a_2) input;
                    Objects.requireNonNull(backend);
                    v_2.e("CctTransportBackend", "Making request to: %s", request.a);
                    // The URL to contact comes from the request, and the cast to HttpURLConnection
                    // assumes an http or https URL.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // HttpURLConnection timeouts are in milliseconds, so connecting may take up to
                    // 30 seconds, while the read limit comes from the backend's g field.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here, so a 3xx answer comes back to the caller
                    // with its Location URL instead.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // The header matches the body, which is written through a GZIPOutputStream
                    // below.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    // The api-key header is sent only when the request carries a key; a null key
                    // leaves it out.
                    String apiKey = request.c;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the gzip stream writes its trailer
                    // before the output stream closes, and both finish before getResponseCode
                    // sends the request.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        ((ci.d_2) backend.a_5).a(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        // ConnectException and UnknownHostException are IOExceptions, so they must
                        // be caught before the general IOException branch; a connection that never
                        // opens becomes a result with status 500.
                        v_2.g("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new jc.b_2.b_3(500, null, 0L);
                    } catch (ai.c_2 | IOException e) {
                        // Any other write or encoding failure becomes a result with status 400,
                        // with no URL and 0 as the last value.
                        v_2.g("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new jc.b_2.b_3(400, null, 0L);
                    }
                    // getResponseCode blocks until the server answers, and any IOException here
                    // reaches the caller through sneakyThrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    v_2.n("CctTransportBackend", "Status Code: " + responseCode);
                    v_2.n("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    v_2.n("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // 302, 301 and 307 all end in a result with the Location URL; if that header
                    // is missing, new URL(null) throws MalformedURLException.
                    if (responseCode != 302) {
                        if (responseCode != 301) {
                            if (responseCode != 307) {
                                if (responseCode != 200) {
                                    // Any code other than 200 or those three redirects, for
                                    // example 404 or 500, gives a result with no URL and 0 as the
                                    // last value.
                                    return new jc.b_2.b_3(responseCode, null, 0L);
                                }
                                // The body is unzipped only when the response's Content-Encoding
                                // is exactly "gzip"; otherwise the raw stream is parsed.
                                try (InputStream inputStream = httpURLConnection.getInputStream();
                                     InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                                    // The parsed body's a_5 field becomes the result's last value,
                                    // alongside code 200.
                                    return new jc.b_2.b_3(responseCode, null, ((kc.m_2) kc.s_2.a(new BufferedReader(new InputStreamReader(gZIPInputStream)))).a_5);
                                }
                            }
                        }
                        return new jc.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    return new jc.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                }
                default: {
                    // Kind 18 path: each cursor row is filed under the long in column 0, built
                    // from the strings in columns 1 and 2.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) input;
                    ic.b_2 storeEncoding = qc.k_2.z;
                    // Rows are read from the cursor's current position, so rows already passed are
                    // skipped; an empty cursor leaves the map unchanged.
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(key));
                        // The set for a key is created the first time that key appears, so rows
                        // (7,"a","b"), (7,"c","d") and (9,"e","f") give key 7 two entries and key
                        // 9 one.
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(key), set);
                        }
                        set.add(new qc.k_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    // The result lives only in the target map, so callers read it from there.
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Once the provider is delivered, its value is stored in the target's b field, so later
     * readers of that field see the native component.
     */
    @Override
    public void b(gi.b_2 provider) {
        ih.b_2 nativeComponent = (ih.b_2) this.target;
        Objects.requireNonNull(nativeComponent);
        // The debug line is written only when the platform log level for this tag allows it.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativeComponent.b.set((ih.a_2) provider.get());
    }

    /**
     * Acts on update info according to the handler's mode: in mode 0 it completes the update only
     * when l() returns 11, in mode 1 it starts one with argument 1 only when p() returns 3, and
     * any other mode does nothing.
     */
    @Override
    public void c(Object result) {
        AppUpdateHandler updateHandler = (AppUpdateHandler) this.target;
        lg.a_2 updateInfo = (lg.a_2) result;
        dg.e_2.e(updateHandler, "this$0");
        int mode = updateHandler.mode;
        if (mode == 0) {
            if (updateInfo.l() == 11) {
                updateHandler.completeUpdate();
            }
        } else if (mode == 1 && updateInfo.p() == 3) {
            updateHandler.startUpdate(updateInfo, 1);
        }
    }

    /**
     * Handles the sign-in screen result: a non-null RESULT_OK code logs a login event and finishes
     * sign-in, and every other outcome at most shows a toast.
     */
    @Override
    public void onActivityResult(qb.b_2 result) {
        OnboardingViewPagerFragment fragment = (OnboardingViewPagerFragment) this.target;
        dg.e_2.e(fragment, "this$0");
        dg.e_2.d(result, "result");
        pb.g_2 response = result.a_5;
        Integer resultCode = result.b;
        if (resultCode == null || resultCode.intValue() != Activity.RESULT_OK) {
            // A missing response with no OK code shows the sign-in canceled message.
            if (response == null) {
                Context context = fragment.requireContext();
                dg.e_2.d(context, "requireContext()");
                String string = fragment.getString(R.string.onboarding_sign_in_canceled);
                dg.e_2.d(string, "getString(R.string.onboarding_sign_in_canceled)");
                ToastHelper.showToast$default(context, string, 0, 2);
            } else {
                pb.e_2 error = response.A;
                dg.e_2.c(error);
                // Error code 1 shows the connectivity message, 0 the unknown-error message and 3 a
                // previous-provider hint; any other code shows nothing.
                if (error.v == 1) {
                    Context context = fragment.requireContext();
                    dg.e_2.d(context, "requireContext()");
                    String string = fragment.getString(R.string.all_error_internet_connectivity);
                    dg.e_2.d(string, "getString(R.string.all_e\u2026or_internet_connectivity)");
                    ToastHelper.showToast$default(context, string, 0, 2);
                } else {
                    pb.e_2 nextError = response.A;
                    dg.e_2.c(nextError);
                    if (nextError.v == 0) {
                        Context context = fragment.requireContext();
                        dg.e_2.d(context, "requireContext()");
                        String string = fragment.getString(R.string.all_error_unknown);
                        dg.e_2.d(string, "getString(R.string.all_error_unknown)");
                        ToastHelper.showToast$default(context, string, 0, 2);
                    } else {
                        pb.e_2 lastError = response.A;
                        dg.e_2.c(lastError);
                        if (lastError.v == 3) {
                            // The hint depends on the fragment's chosen sign-in method: ordinal 0
                            // uses the google string, 1 the email string and 2 the unknown string,
                            // each shown with duration argument 1 instead of the default.
                            int provider = SignInMethods.ordinalOf(fragment.signInMethod);
                            if (provider != 0) {
                                if (provider != 1) {
                                    if (provider == 2) {
                                        Context context = fragment.requireContext();
                                        dg.e_2.d(context, "requireContext()");
                                        String string = fragment.getString(R.string.onboarding_previous_auth_provider_unknown);
                                        dg.e_2.d(string, "getString(R.string.onboa\u2026us_auth_provider_unknown)");
                                        ToastHelper.showToast(context, string, 1);
                                    }
                                } else {
                                    Context context = fragment.requireContext();
                                    dg.e_2.d(context, "requireContext()");
                                    String string = fragment.getString(R.string.onboarding_previous_auth_provider_email);
                                    dg.e_2.d(string, "getString(R.string.onboa\u2026ious_auth_provider_email)");
                                    ToastHelper.showToast(context, string, 1);
                                }
                            } else {
                                Context context = fragment.requireContext();
                                dg.e_2.d(context, "requireContext()");
                                String string = fragment.getString(R.string.onboarding_previous_auth_provider_google);
                                dg.e_2.d(string, "getString(R.string.onboa\u2026ous_auth_provider_google)");
                                ToastHelper.showToast(context, string, 1);
                            }
                        }
                    }
                }
            }
        } else {
            // A null analytics field makes dg.e_2.m run and then throws a NullPointerException, so
            // onSignedIn is not reached.
            FirebaseAnalytics analytics = fragment.firebaseAnalytics;
            if (analytics == null) {
                dg.e_2.m("firebaseAnalytics");
                throw null;
            }
            Bundle bundle = new Bundle();
            // The event's method parameter is the name of the sign-in method, logged before
            // onSignedIn runs.
            String method = SignInMethods.nameOf(fragment.signInMethod);
            dg.e_2.e(method, "value");
            bundle.putString("method", method);
            analytics.logEvent("login", bundle);
            fragment.onSignedIn();
        }
    }

    /**
     * Casting the result confirms it is a config container before the target is turned into a task
     * by df.l_2.e.
     */
    @Override
    public df.i_2 e(Object result) {
        com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2) this.target;
        com.google.firebase.remoteconfig.internal.b_2 configs = (com.google.firebase.remoteconfig.internal.b_2) result;
        int[] durations = com.google.firebase.remoteconfig.internal.c_2.j;
        return df.l_2.e(response);
    }

    /**
     * Kind 14 returns the target's p() value; any other kind loops over the contexts from
     * initializer.b.G() and calls c.b(context, 1) for each, returning null.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 14:
                return ((qc.c_2) this.target).p();
            default: {
                pc.h_2 initializer = (pc.h_2) this.target;
                for (lc.i_2 transportContext : initializer.b.G()) {
                    initializer.c.b(transportContext, 1);
                }
                return null;
            }
        }
    }

    /**
     * Continuation for finished tasks, chosen by kind: 5, 9, 20, and any other kind, which counts
     * down the target latch.
     */
    @Override
    public Object f(df.i_2 task) {
        switch (kind) {
            case 5: {
                com.firebase.ui.auth.a_2 authUi = (com.firebase.ui.auth.a_2) this.target;
                Set<String> providers = com.firebase.ui.auth.a_2.c;
                Objects.requireNonNull(authUi);
                // The task's result is read before the target's b.e() is called, and the
                // continuation then returns null.
                task.l();
                authUi.b.e();
                return null;
            }
            case 9: {
                eh.d_2 credential = (eh.d_2) this.target;
                // Only a successful task is chained through the result's n0().E0 with the stored
                // credential; a failed task is returned as it is, so its failure passes on.
                return task.p() ? ((eh.e_2) task.l()).n0().E0(credential) : task;
            }
            case 20: {
                j0_2 coordinator = (j0_2) this.target;
                Objects.requireNonNull(coordinator);
                boolean successful = task.p();
                boolean enqueued = false;
                // On success the report's files are removed and the continuation gives true; on
                // failure a warning with the task's exception is logged and it gives false.
                if (successful) {
                    y_2 report = (y_2) task.l();
                    String message = "Crashlytics report successfully enqueued to DataTransport: " + report.b();
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    qh.g_2 fileStore = coordinator.b;
                    String sessionId = report.b();
                    // The filter is built from the report's session id and applied to the store's
                    // c, e and d lists, and every file it yields is deleted.
                    qh.b_2 filter = new qh.b_2(sessionId);
                    for (File file : (ArrayList<File>) (ArrayList) qh.g_2.a(qh.g_2.e(fileStore.c, filter), qh.g_2.e(fileStore.e, filter),
                            qh.g_2.e(fileStore.d, filter))) {
                        file.delete();
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.k());
                }
                return enqueued;
            }
            default: {
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                ExecutorService executorService = m0_2.a;
                // Counting down releases a thread waiting on this latch.
                countDownLatch.countDown();
                return null;
            }
        }
    }

    /**
     * Publishes the task's outcome to the handler's f: success wraps handler.i; an sd.e_2 failure
     * wraps its v.y value with 100; any other failure is logged and wrapped in an error with code
     * 0 and a fixed message.
     */
    @Override
    public void g(df.i_2 task) {
        dc.a_2 handler = (dc.a_2) this.target;
        Objects.requireNonNull(handler);
        if (task.p()) {
            qb.h_2 resource = qb.h_2.c(handler.i);
            handler.f.l(resource);
        } else if (task.k() instanceof sd.e_2) {
            sd.a_2 exception = (sd.e_2) task.k();
            qb.h_2<pb.g_2> resource = qb.h_2.a(new qb.e_2(exception.v.y, 100));
            handler.f.l(resource);
        } else {
            Log.w("SmartLockViewModel", "Non-resolvable exception: " + task.k());
            qb.h_2<pb.g_2> resource = qb.h_2.a(new pb.e_2(0, "Error when saving credential.", task.k()));
            handler.f.l(resource);
        }
    }

    /**
     * Reports a failure by kind: 6 finishes the kickoff activity with an error of code 2, 7 and 10
     * post a failure resource to the view model's f, and any other kind goes to the cc.a_2
     * handler.
     */
    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            case 6: {
                sb.e_2 activity = (KickoffActivity) this.target;
                Objects.requireNonNull(activity);
                activity.F(0, pb.g_2.d(new pb.e_2(2, exception)));
                return;
            }
            case 7: {
                // rb.e_2 and ac.f_2 are both used as zb.b_2, so kinds 7 and 10 share the same f
                // field and the same steps.
                zb.b_2 viewModel = (rb.e_2) this.target;
                qb.h_2 resource = qb.h_2.a(exception);
                viewModel.f.l(resource);
                return;
            }
            case 10: {
                zb.b_2 viewModel = (ac.f_2) this.target;
                qb.h_2 resource = qb.h_2.a(exception);
                viewModel.f.l(resource);
                return;
            }
            default: {
                cc.a_2 handler = (cc.a_2) this.target;
                Objects.requireNonNull(handler);
                // An eh.o_2 failure hands its w value to handler.f instead of posting a failure
                // resource.
                if (exception instanceof eh.o_2) {
                    handler.f(((eh.o_2) exception).w);
                } else {
                    qb.h_2<pb.g_2> resource = qb.h_2.a(exception);
                    handler.f.l(resource);
                }
                return;
            }
        }
    }

    /**
     * Serializes the stats report as a JSON array of [id, {...}] pairs and resolves the target
     * promise with that string; an empty report resolves with "[]".
     */
    @Override
    public void onStatsDelivered(RTCStatsReport rtcStatsReport) {
        String emptyStats = nj.k_2.i;
        StringBuilder sb = new StringBuilder("[");
        Map<String, RTCStats> statsMap = rtcStatsReport.getStatsMap();
        boolean first = true;
        for (String id : rtcStatsReport.getStatsMap().keySet()) {
            // A comma goes before every entry except the first, so entries never start or end with
            // a stray separator.
            if (first) {
                first = false;
            } else {
                sb.append(",");
            }
            sb.append("[\"").append(id).append("\",{");
            RTCStats rtcStat = statsMap.get(id);
            // The timestamp is in microseconds and divided by 1000.0 to give milliseconds, so
            // 1500000 becomes 1500.0.
            sb.append("\"timestamp\":").append(rtcStat.getTimestampUs() / 1000.0)
              .append(",\"type\":\"").append(rtcStat.getType()).append("\",")
              .append("\"id\":\"").append(rtcStat.getId()).append("\"");
            for (Map.Entry<String, Object> entry : rtcStat.getMembers().entrySet()) {
                sb.append(",").append("\"").append(entry.getKey()).append("\":");
                // Each member value is written by nj.n_2.a after its quoted key, after the fixed
                // timestamp, type and id fields.
                nj.n_2.a(sb, entry.getValue());
            }
            sb.append("}]");
        }
        sb.append("]");
        ((Promise) this.target).resolve(sb.toString());
    }

    /**
     * Calls the target fragment's e() method.
     */
    @Override
    public void u() {
        ub.b_2 fragment = (ub.b_2) this.target;
        int state = ub.b_2.H;
        fragment.e();
    }

    /**
     * Navigates to the destination matching the menu item's id and returns whether NavigationUI
     * handled it.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        MainActivity activity = (MainActivity) this.target;
        return NavigationUI.onNavDestinationSelected(item, activity.navController);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Tab 0 gets the create label and every other position the join label.
        tab.setText(position == 0 ? R.string.meeting_tab_create : R.string.meeting_tab_join);
    }

    public TaskCallback(ac.f_2 target) {
        this.kind = 10;
        this.target = target;
    }

    public TaskCallback(MainActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public TaskCallback(MeetingFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public TaskCallback(OnboardingViewPagerFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public TaskCallback(cc.a_2 target) {
        this.kind = 11;
        this.target = target;
    }

    public TaskCallback(Callback target) {
        this.kind = 23;
        this.target = target;
    }

    public TaskCallback(Promise target) {
        this.kind = 25;
        this.target = target;
    }

    public TaskCallback(KickoffActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public TaskCallback(com.firebase.ui.auth.a_2 target) {
        this.kind = 5;
        this.target = target;
    }

    public TaskCallback(com.google.firebase.remoteconfig.internal.c_2.a_2 target) {
        this.kind = 22;
        this.target = target;
    }

    public TaskCallback(dc.a_2 target) {
        this.kind = 12;
        this.target = target;
    }

    public TaskCallback(eh.d_2 target) {
        this.kind = 9;
        this.target = target;
    }

    public TaskCallback(g5.c_2 target) {
        this.kind = 4;
        this.target = target;
    }

    public TaskCallback(ih.b_2 target) {
        this.kind = 19;
        this.target = target;
    }

    public TaskCallback(Map target) {
        this.kind = 18;
        this.target = target;
    }

    public TaskCallback(CountDownLatch target) {
        this.kind = 21;
        this.target = target;
    }

    public TaskCallback(jc.b_2 target) {
        this.kind = 13;
        this.target = target;
    }

    public TaskCallback(AppUpdateHandler target) {
        this.kind = 3;
        this.target = target;
    }

    public TaskCallback(j0_2 target) {
        this.kind = 20;
        this.target = target;
    }

    public TaskCallback(nj.h_2 target) {
        this.kind = 24;
        this.target = target;
    }

    public TaskCallback(pc.h_2 target) {
        this.kind = 15;
        this.target = target;
    }

    public TaskCallback(qc.c_2 target) {
        this.kind = 14;
        this.target = target;
    }

    public TaskCallback(rb.e_2 target) {
        this.kind = 7;
        this.target = target;
    }

    public TaskCallback(ub.b_2 target) {
        this.kind = 8;
        this.target = target;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable leaves unchanged; T is inferred
        // as an unchecked type at each call site, so callers need no throws clause.
        throw (T) thrown;
    }
}
