/*
 * Checked exception that carries a numeric code and an error string. getMessage builds its text on
 * each call, so code 500 with error "timeout" gives "Upload failed with code: 500 and error:
 * timeout".
 */
package health.data;

public final class UploadException extends Exception {
    public final int code;
    public final String error;

    public UploadException(int i, String str) {
        this.code = i;
        this.error = str;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Upload failed with code: " + this.code + " and error: " + this.error;
    }
}
