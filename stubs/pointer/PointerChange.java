// Stand-in for Compose ui's PointerInputChange under the merged code's names (fields instead of properties).
package pointer;

public class PointerChange {
    public final Consumed consumed = new Consumed();
    public long position;
    public long previousPosition;
    public boolean pressed;
    public boolean previousPressed;

    public PointerChange(long position, long previousPosition, boolean pressed, boolean previousPressed) {
        this.position = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public static class Consumed {
        public boolean positionChange;
        public boolean downChange;
    }
}
