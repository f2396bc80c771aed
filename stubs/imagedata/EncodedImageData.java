// Stand-in for Fresco's EncodedImage: encoded bytes whose format, size and EXIF rotation are parsed on demand.
package imagedata;

import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import imageformats.ImageFormatType;
import imageformats.KnownFormats;

/**
 * Parses once, on the first call; rotation is read only for JPEG, whereas Fresco also reads it for
 * HEIF images.
 */
public class EncodedImageData {
    private final byte[] bytes;
    private boolean parsed;
    public int width = -1;
    public int height = -1;
    public int rotationAngle = -1;
    public ImageFormatType format = ImageFormatType.UNKNOWN;

    public EncodedImageData(byte[] bytes) {
        this.bytes = bytes;
    }

    public static boolean isValid(EncodedImageData image) {
        return image != null && image.bytes != null && image.bytes.length > 0;
    }

    public void parseMetadata() {
        if (parsed) {
            return;
        }
        parsed = true;
        format = KnownFormats.detect(bytes);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        width = options.outWidth;
        height = options.outHeight;
        rotationAngle = 0;
        if (format == KnownFormats.JPEG) {
            try {
                rotationAngle = new ExifInterface(new ByteArrayInputStream(bytes)).getRotationDegrees();
            } catch (IOException ignored) {
                // No readable EXIF: no rotation.
            }
        }
    }
}
