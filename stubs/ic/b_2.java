// Stand-in for Google DataTransport: Encoding under its obfuscated name.
package ic;

/**
 * Unlike DataTransport's Encoding, this has no equals or hashCode, so two instances with one name
 * compare unequal.
 */
public final class b_2 {
    public final String name;

    private b_2(String name) {
        this.name = name;
    }

    public static b_2 of(String name) {
        return new b_2(name);
    }
}
