/*
 * Keeps a long, a label, an int and a change mask. On each invoke it hands them to
 * WorkoutViewsKt.StatChip together with the first argument cast to o0.l_2.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class LongLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $number;
    public final String $label;
    public final long $value;

    public LongLabelLambda(long value, String label, int number, int changed) {
        this.$number = number;
        this.$label = label;
        this.$value = value;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o0.l_2 composer = (o0.l_2) p1;
        ((Integer) p2).intValue();
        long value = this.$value;
        String label = this.$label;
        int changed = w1_2.o(this.$$changed | 1);
        // StatChip takes the int first, then the adjusted mask, the long, the first argument and
        // the label last, which differs from the constructor's order.
        WorkoutViewsKt.StatChip(this.$number, changed, value, composer, label);
        return kotlin.Unit.INSTANCE;
    }
}
