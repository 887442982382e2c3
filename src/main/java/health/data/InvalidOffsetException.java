/*
 * Checked exception with a fixed message and no other state.
 */
package health.data;

public final class InvalidOffsetException extends Exception {
    @Override
    public final String getMessage() {
        return "offsetHours must be in the range -18 to 18 inclusive";
    }
}
