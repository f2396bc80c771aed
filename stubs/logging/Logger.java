// Stand-in for Firebase Crashlytics: the type of its shared Logger.
package logging;

public class Logger {
}
