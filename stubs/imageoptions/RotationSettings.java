// Stand-in for Fresco's RotationOptions: whether the image's own rotation metadata is applied.
package imageoptions;

public final class RotationSettings {
    private final boolean useImageMetadata;

    public RotationSettings(boolean useImageMetadata) {
        this.useImageMetadata = useImageMetadata;
    }

    public boolean rotationEnabled() {
        return useImageMetadata;
    }
}
