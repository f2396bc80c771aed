// Stand-in for Firebase Crashlytics: CrashlyticsReportWithSessionId under its obfuscated name (b = session id).
package lh;

public class y_2 {
    private final String sessionId;

    public y_2(String sessionId) {
        this.sessionId = sessionId;
    }

    public String b() {
        return sessionId;
    }
}
