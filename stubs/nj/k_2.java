// Stand-in for react-native-webrtc: a module class under its obfuscated name (i = the stats JSON of an empty report).
package nj;

public final class k_2 {
    public static final String i = "[]";

    private k_2() {
    }
}
