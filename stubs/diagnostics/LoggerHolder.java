// Stand-in for Firebase Crashlytics: the holder of its shared Logger.
package diagnostics;

import logging.Logger;

public final class LoggerHolder {
    public static final Logger LOGGER = new Logger();
}
