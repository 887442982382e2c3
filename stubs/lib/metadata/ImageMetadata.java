package metadata;

/**
 * Stands in for the image metadata of Cloudinary's Android upload widget (not served as a jar):
 * the pixel size of the picked image or video.
 */
public final class ImageMetadata {
    public final int width;
    public final int height;

    public ImageMetadata(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
