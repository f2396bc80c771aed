// Stand-in for Fresco's ImageFormat: an image format.
package imageformats;

public final class ImageFormatType {
    public static final ImageFormatType UNKNOWN = new ImageFormatType();
}
