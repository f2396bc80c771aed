// Stand-in for Fresco's ResizeOptions: target size and the largest bitmap side allowed.
package imageoptions;

public final class ResizeSettings {
    public final int width;
    public final int height;
    public final float maxBitmapSize;

    public ResizeSettings(int width, int height, float maxBitmapSize) {
        this.width = width;
        this.height = height;
        this.maxBitmapSize = maxBitmapSize;
    }
}
