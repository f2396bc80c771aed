// Stand-in for Firebase encoders: EncodingException under its obfuscated name.
package ai;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
