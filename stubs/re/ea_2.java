// Stand-in for Google Analytics measurement internals: a compile-time feature check (always on).
package re;

public final class ea_2 {
    private ea_2() {
    }

    public static boolean c() {
        return true;
    }
}
