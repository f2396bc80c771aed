// Stand-in for Google DataTransport: Encoding, the payload format of stored events.
package transport;

public final class PayloadEncoding {
    public final String name;

    private PayloadEncoding(String name) {
        this.name = name;
    }

    /**
     * Accepts null, which Encoding rejects, and defines no name-based equality.
     */
    public static PayloadEncoding of(String name) {
        return new PayloadEncoding(name);
    }
}
