/*
 * Exception whose message states a fixed 29-day limit; it carries no details of the rejected date.
 */
package health.data;

public final class DateTooOldException extends Exception {
    @Override
    public final String getMessage() {
        return "Date MUST NOT be more than 29 days old";
    }
}
