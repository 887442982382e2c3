package health.data;

/**
 * Exception signalling that a date isn't from yesterday or older
 */
public final class PastDateException extends Exception {
    /**
     * The text is fixed; the class declares no way to supply another message.
     */
    @Override
    public final String getMessage() {
        return "Date MUST be from yesterday or older";
    }
}
