// Stand-in for Google Mobile Ads internals: the ads shared settings (m: the app settings, f: their stored text).
package ads.task;

public class j0_2 {
    private final Settings settings = new Settings();

    public Settings m() {
        return settings;
    }

    public static class Settings {
        public String f;
    }
}
