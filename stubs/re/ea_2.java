// Stand-in for Google Analytics measurement internals: a compile-time feature check (the code ignores its result).
package re;

public final class ea_2 {
    public static void c() {
    }
}
