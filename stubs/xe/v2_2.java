// Stand-in for Google Analytics measurement internals: compile-time measurement flags.
package xe;

public class v2_2 {
    public static final v2_2 r0 = new v2_2(false);
    public static final v2_2 j0 = new v2_2(true);

    public boolean value;

    public v2_2(boolean value) {
        this.value = value;
    }
}
