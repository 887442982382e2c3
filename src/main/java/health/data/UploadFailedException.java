/*
 * Upload failure carrying a numeric code and error text, both folded into the message.
 */
package health.data;

public final class UploadFailedException extends Exception {
    public final int code;
    public final String error;

    public UploadFailedException(int code, String error) {
        this.code = code;
        this.error = error;
    }

    @Override
    public final String getMessage() {
        // For code 500 and error "timeout" this gives "Upload failed with code: 500 and error:
        // timeout"; a null error prints as null.
        return "Upload failed with code: " + this.code + " and error: " + this.error;
    }
}
