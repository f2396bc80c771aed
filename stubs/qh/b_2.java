// Stand-in for Firebase Crashlytics: the filter of CrashlyticsReportPersistence that keeps one session's files.
package qh;

import java.io.File;
import java.io.FilenameFilter;

public class b_2 implements FilenameFilter {
    private final String sessionId;

    public b_2(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(sessionId);
    }
}
