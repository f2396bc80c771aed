// Stand-in for Firebase Crashlytics: CrashlyticsNativeComponent under its obfuscated name.
package ih;

public interface a_2 {
}
