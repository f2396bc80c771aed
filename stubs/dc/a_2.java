// Stand-in for FirebaseUI Auth: SmartLockHandler under its obfuscated name (i = the sign-in response to save).
package dc;

public class a_2 extends zb.b_2 {
    public pb.g_2 i;
}
