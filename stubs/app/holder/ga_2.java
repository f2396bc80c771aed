// Stand-in for Google Mobile Ads internals: the SDK globals (app context e, version f, crash reports, ads prefs).
package app.holder;

import android.content.Context;

import ads.task.j0_2;

public class ga_2 {
    public Context e;
    public Object f;
    private final j0_2 prefs = new j0_2();

    public void c(Throwable error, String tag) {
        w7_2.d(e, f).a(error, tag);
    }

    public Object f() {
        return prefs;
    }
}
