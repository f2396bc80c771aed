// Stand-in for Compose ui-graphics' ImageBitmap under the merged code's name.
package graphics;

public interface BitmapImage {
}
