// Stand-in for Google DataTransport: TransportContext under its obfuscated name.
package lc;

public class i_2 {
    public final String backendName;

    public i_2(String backendName) {
        this.backendName = backendName;
    }
}
