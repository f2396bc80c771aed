// Stand-in for react-native-webrtc: WebRTCModule under its obfuscated name (TaskCallback kind 24 is built on it
// and has no branch; b_2 is its callback type).
package nj;

public class h_2 {
    public interface b_2 {
    }
}
