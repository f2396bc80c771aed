// Stand-in for Firebase Crashlytics: CrashlyticsReportWithSessionId, a report enqueued for one session.
package session;

public final class SessionResult {
    public final String sessionId;

    public SessionResult(String sessionId) {
        // Holds no report, only the session id.
        this.sessionId = sessionId;
    }
}
