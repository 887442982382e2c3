/*
 * Holds a shared 29-day java.time.Period constant; Period is immutable, so one instance can be
 * shared.
 */
package health.data;

import java.time.Period;

public final class TwentyNineDayPeriods {
    public static final Period twentyNineDays = Period.ofDays(29);
}
