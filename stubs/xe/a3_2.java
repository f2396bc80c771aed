// Stand-in for Google Analytics measurement internals: one level of the measurement logger.
package xe;

import com.google.android.gms.measurement.internal.g_2;

public class a3_2 {
    private final g_2 logger;
    private final int level;

    public a3_2(g_2 logger, int level) {
        this.logger = logger;
        this.level = level;
    }

    public void a(String message) {
        logger.log(level, message);
    }

    public void b(String message, Object arg) {
        logger.log(level, message + ", " + arg);
    }

    public void c(String message, Object arg1, Object arg2) {
        logger.log(level, message + ", " + arg1 + ", " + arg2);
    }
}
