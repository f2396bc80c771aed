// Stand-in for Firebase components: Provider under its obfuscated name.
package gi;

public interface b_2<T> {
    T get();
}
