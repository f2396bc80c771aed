// Stand-in for Firebase Crashlytics: CrashlyticsReportPersistence under its obfuscated name; c, d and e are its
// reports, priority-reports and native-reports directories.
package qh;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class g_2 {
    public final File c;
    public final File d;
    public final File e;

    public g_2(File root) {
        this.c = new File(root, "reports");
        this.d = new File(root, "priority-reports");
        this.e = new File(root, "native-reports");
    }

    @SafeVarargs
    public static List<File> a(List<File>... lists) {
        ArrayList<File> all = new ArrayList<>();
        for (List<File> list : lists) {
            all.addAll(list);
        }
        return all;
    }

    public static List<File> e(File dir, FilenameFilter filter) {
        File[] files = dir.listFiles(filter);
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
