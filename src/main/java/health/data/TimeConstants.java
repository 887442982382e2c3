/*
 * Holds a shared six-hour Duration constant, built once when the class loads.
 */
package health.data;

import java.time.Duration;

public final class TimeConstants {
    public static final Duration SIX_HOURS;

    static {
        SIX_HOURS = Duration.ofHours(6L);
    }
}
