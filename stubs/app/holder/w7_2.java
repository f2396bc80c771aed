// Stand-in for Google Mobile Ads internals: the crash reporter (it keeps the tags reported; no network).
package app.holder;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class w7_2 {
    private static final w7_2 instance = new w7_2();

    public final List<String> reports = new CopyOnWriteArrayList<>();

    public static w7_2 d(Context context, Object version) {
        return instance;
    }

    public void a(Throwable error, String tag) {
        reports.add(tag);
    }
}
