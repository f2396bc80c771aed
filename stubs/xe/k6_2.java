// Stand-in for Google Analytics measurement internals: the app info sent to the measurement service.
package xe;

public class k6_2 {
    public final String packageName;
    public final String gmpAppId;

    public k6_2(String packageName, String gmpAppId) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
    }
}
