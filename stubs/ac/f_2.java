// Stand-in for FirebaseUI Auth: a sign-in view model (OperableViewModel subclass) under its obfuscated name.
package ac;

public class f_2 extends zb.b_2 {
}
