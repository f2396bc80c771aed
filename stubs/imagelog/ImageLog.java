// Stand-in for Fresco's FLog: the minimum logging level (android.util.Log levels; WARN by default).
package imagelog;

public final class ImageLog {
    public static int level = android.util.Log.WARN;
}
