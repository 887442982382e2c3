/*
 * Captures an hour-of-day int, a long time, an event string, a parameter string and a change mask.
 * Each invoke calls WearableDataCardKt.StatItem with them and the Composer, returning Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class TimedEventLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final String $event;
    public final int $hourOfDay;
    public final String $parameter;
    public final long $time;

    public TimedEventLambda(int hourOfDay, long time, String event, String parameter, int changed) {
        this.$hourOfDay = hourOfDay;
        this.$time = time;
        this.$event = event;
        this.$parameter = parameter;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        int hourOfDay = this.$hourOfDay;
        long time = this.$time;
        String event = this.$event;
        String parameter = this.$parameter;
        // StatItem receives the values in constructor order. The mask is the only one altered: bit
        // 0 is set, so 8 becomes 9 before w1_2.o.
        int changed = w1_2.o(this.$$changed | 1);
        WearableDataCardKt.StatItem(hourOfDay, time, event, parameter, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
