/*
 * Holds a shared one-day Period constant, created once at class load.
 */
package health.data;

import java.time.Period;

public final class DefaultPeriods {
    public static final Period ONE_DAY;

    static {
        ONE_DAY = Period.ofDays(1);
    }
}
