// Stand-in for Fresco's DefaultImageFormats: the formats recognised by their header bytes.
package imageformats;

public final class KnownFormats {
    public static final ImageFormatType JPEG = new ImageFormatType("JPEG", "jpeg");
    public static final ImageFormatType PNG = new ImageFormatType("PNG", "png");
    public static final ImageFormatType GIF = new ImageFormatType("GIF", "gif");
    public static final ImageFormatType BMP = new ImageFormatType("BMP", "bmp");
    public static final ImageFormatType WEBP = new ImageFormatType("WEBP", "webp");

    private KnownFormats() {
    }

    public static ImageFormatType detect(byte[] header) {
        if (startsWith(header, 0, 0xFF, 0xD8, 0xFF)) {
            return JPEG;
        }
        if (startsWith(header, 0, 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A)) {
            return PNG;
        }
        if (startsWith(header, 0, 'G', 'I', 'F', '8')) {
            return GIF;
        }
        if (startsWith(header, 0, 'B', 'M')) {
            return BMP;
        }
        if (startsWith(header, 0, 'R', 'I', 'F', 'F') && startsWith(header, 8, 'W', 'E', 'B', 'P')) {
            return WEBP;
        }
        return ImageFormatType.UNKNOWN;
    }

    private static boolean startsWith(byte[] bytes, int offset, int... prefix) {
        if (bytes.length < offset + prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if ((bytes[offset + i] & 0xFF) != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
