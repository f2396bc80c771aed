// Stand-in for Firebase components: Deferred under its obfuscated name (a_3 = DeferredHandler).
package gi;

public interface a_2 {
    interface a_3 {
        void b(b_2 provider);
    }
}
