package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

import training.TrainingViewModel;

/**
 * Holds a SessionHeatZones call so it can be made again with a new composer.
 */
public final class ItemListLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $cardIntFull;
    public final androidx.compose.ui.d_2 $modifier;
    public final TrainingViewModel $state;

    public ItemListLambda(int changed, int cardIntFull, androidx.compose.ui.d_2 modifier, TrainingViewModel state) {
        this.$modifier = modifier;
        this.$state = state;
        this.$$changed = changed;
        this.$cardIntFull = cardIntFull;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o0.l_2 composer = (o0.l_2) p1;
        ((Integer) p2).intValue();
        // The masked change value goes first and the composer third, following SessionHeatZones
        // rather than this constructor's order.
        HeatZoneKt.SessionHeatZones(w1_2.o(this.$$changed | 1), this.$cardIntFull, composer, this.$modifier, this.$state);
        return kotlin.Unit.INSTANCE;
    }
}
