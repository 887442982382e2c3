/*
 * Captures a long, a name, an int and a change mask. On each invoke it calls
 * WorkoutStatsComposables.StatValueRow with them and the Composer, returning Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class LongNamedLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final String $name;
    public final int $number;
    public final long $value;

    public LongNamedLambda(long value, String name, int number, int changed) {
        this.$name = name;
        this.$number = number;
        this.$value = value;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        long value = this.$value;
        String name = this.$name;
        // Bit 0 is set before w1_2.o, so a mask of 0 becomes 1. The long and the name are read
        // into locals only to pass them on.
        int changed = w1_2.o(this.$$changed | 1);
        // StatValueRow's order: name, number (bar length), value (color), composer, mask.
        WorkoutStatsComposables.StatValueRow(name, this.$number, value, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
