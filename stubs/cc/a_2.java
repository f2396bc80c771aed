// Stand-in for FirebaseUI Auth: a provider response handler under its obfuscated name (f(credential) =
// handleMergeFailure: the sign-in ends in a merge conflict, code 5).
package cc;

public class a_2 extends zb.b_2 {
    public void f(eh.d_2 credential) {
        f.l(qb.h_2.a(new pb.e_2(5, "Recoverable error.", null)));
    }
}
