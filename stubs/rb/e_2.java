// Stand-in for FirebaseUI Auth: a sign-in view model (OperableViewModel subclass) under its obfuscated name.
package rb;

public class e_2 extends zb.b_2 {
}
