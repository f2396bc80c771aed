// Stand-in for react-native-webrtc: a module class under its obfuscated name (i: read, never used).
package nj;

public final class k_2 {
    public static String i;
}
