// Stand-in for firebase-analytics-ktx: the cache behind Firebase.analytics, under its R8 name.
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();
}
