// Stand-in for an unnamed library type that TaskCallback kind 4 is built on (it has no branch); b_2 is its listener.
package g5;

public class c_2 {
    public interface b_2 {
    }
}
