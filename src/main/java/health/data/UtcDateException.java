/*
 * Checked exception whose message is always "Date must be in UTC".
 */
package health.data;

public final class UtcDateException extends Exception {
    public UtcDateException() {
    }

    @Override
    public final String getMessage() {
        return "Date must be in UTC";
    }
}
