/*
 * Holds MAX_AGE, a 29-day Period, as one shared age limit.
 */
package health.data;

import java.time.Period;

public final class HealthConstants {
    public static final Period MAX_AGE = Period.ofDays(29);
}
