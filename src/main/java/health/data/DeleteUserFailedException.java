package health.data;

/**
 * Thrown when the server refuses to delete a user; carries the HTTP status code and the error text.
 */
public final class DeleteUserFailedException extends Exception {
    public final int code;
    public final String error;

    public DeleteUserFailedException(int code, String error) {
        this.code = code;
        this.error = error;
    }

    @Override
    public final String getMessage() {
        return "Delete user failed with code: " + this.code + " and error: " + this.error;
    }
}
