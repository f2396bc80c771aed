// Stand-in for Fresco's ImageFormat: a named image format.
package imageformats;

public final class ImageFormatType {
    public static final ImageFormatType UNKNOWN = new ImageFormatType("UNKNOWN", null);

    public final String name;
    public final String fileExtension;

    public ImageFormatType(String name, String fileExtension) {
        this.name = name;
        this.fileExtension = fileExtension;
    }

    @Override
    public String toString() {
        return name;
    }
}
