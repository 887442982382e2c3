/*
 * Shared Duration constants of one hour and one second, created once at class initialization.
 */
package health.data;

import java.time.Duration;

public final class TimeConstants2 {
    public static final Duration oneHour;
    public static final Duration oneSecond;

    static {
        oneHour = Duration.ofHours(1L);
        oneSecond = Duration.ofSeconds(1L);
    }
}
