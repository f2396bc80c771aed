// Stand-in for Firebase Crashlytics: SessionReportingCoordinator under its obfuscated name (b = report persistence).
package lh;

public class j0_2 {
    public final qh.g_2 b;

    public j0_2(qh.g_2 reportPersistence) {
        this.b = reportPersistence;
    }
}
