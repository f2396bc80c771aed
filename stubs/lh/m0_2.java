// Stand-in for Firebase Crashlytics: Utils under its obfuscated name (a = the executor task continuations run on).
package lh;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m0_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();
}
