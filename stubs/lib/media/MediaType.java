package media;

/**
 * Stands in for the media type of Cloudinary's Android upload widget (not served as a jar).
 */
public enum MediaType {
    IMAGE,
    VIDEO
}
