/*
 * Holds a shared one-day java.time.Period constant; Period is immutable, so one instance can be
 * shared.
 */
package health.data;

import java.time.Period;

public final class OneDayPeriods {
    public static final Period oneDay = Period.ofDays(1);
}
