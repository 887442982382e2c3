/*
 * Checked exception whose message always reports an exhausted Health Connect request quota.
 */
package health.data;

public final class RateLimitException extends Exception {
    @Override
    public final String getMessage() {
        return "Health Connect rate limited request quota has been exceeded.";
    }
}
