/*
 * Captures a change mask, an int, an androidx.compose.ui.d_2 value and a TrainingViewModel. Each
 * invoke passes them, with the first argument cast to o0.l_2, to HeatZoneKt.SessionHeatZones and
 * returns Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

import training.TrainingViewModel;

public final class ItemRowLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $cardIntFull;
    public final androidx.compose.ui.d_2 $modifier;
    public final TrainingViewModel $state;

    public ItemRowLambda(int changed, int cardIntFull, androidx.compose.ui.d_2 modifier, TrainingViewModel state) {
        this.$modifier = modifier;
        this.$state = state;
        this.$$changed = changed;
        this.$cardIntFull = cardIntFull;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o0.l_2 composer = (o0.l_2) p1;
        ((Integer) p2).intValue();
        // Only $$changed is altered: OR with 1 sets bit 0, so 6 becomes 7 before w1_2.o.
        // $cardIntFull goes through as stored.
        HeatZoneKt.SessionHeatZones(w1_2.o(this.$$changed | 1), this.$cardIntFull, composer, this.$modifier, this.$state);
        return kotlin.Unit.INSTANCE;
    }
}
