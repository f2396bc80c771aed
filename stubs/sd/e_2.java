// Stand-in for Google Play services: ResolvableApiException under its obfuscated name.
package sd;

public class e_2 extends a_2 {
    public e_2(Status status) {
        super(status);
    }
}
