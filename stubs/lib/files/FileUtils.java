package files;

/**
 * Stands in for the file helper of Cloudinary's Android upload widget (not served as a jar).
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** A file saved under a blank name can't be handed out, so it is deleted. */
    public static boolean shouldDelete(String name) {
        return name == null || name.trim().isEmpty();
    }
}
