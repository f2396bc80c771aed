// Stand-in for Google Analytics measurement internals: a compile-time feature check (always on).
package re;

public final class ba_2 {
    private ba_2() {
    }

    public static boolean c() {
        return true;
    }
}
