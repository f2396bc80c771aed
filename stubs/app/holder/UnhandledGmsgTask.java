// Stand-in for Google Mobile Ads internals: reports a GMSG path nobody handles (kept in a list; no network).
package app.holder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnhandledGmsgTask implements Runnable {
    public static final List<String> reported = new CopyOnWriteArrayList<>();

    private final String path;

    public UnhandledGmsgTask(String path, int kind) {
        this.path = path;
    }

    @Override
    public void run() {
        reported.add(path);
    }
}
