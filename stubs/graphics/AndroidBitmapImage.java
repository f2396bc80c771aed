// Stand-in for Compose ui-graphics' AndroidImageBitmap under the merged code's name (the wrapped Bitmap).
package graphics;

import android.graphics.Bitmap;

public class AndroidBitmapImage implements BitmapImage {
    public final Bitmap bitmap;

    public AndroidBitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
