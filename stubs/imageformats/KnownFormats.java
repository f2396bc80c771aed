// Stand-in for Fresco's DefaultImageFormats: JPEG, recognised by its header bytes.
package imageformats;

/**
 * Detects JPEG only, so any other bytes give UNKNOWN; Fresco also recognises PNG, GIF, WebP and
 * others.
 */
public final class KnownFormats {
    public static final ImageFormatType JPEG = new ImageFormatType();

    public static ImageFormatType detect(byte[] bytes) {
        boolean jpeg = bytes.length > 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8 && (bytes[2] & 0xFF) == 0xFF;
        return jpeg ? JPEG : ImageFormatType.UNKNOWN;
    }
}
