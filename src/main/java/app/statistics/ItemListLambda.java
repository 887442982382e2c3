package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

import training.TrainingViewModel;

/**
 * Holds a SessionHeatZones call so it can be made again with a new composer.
 */
public final class ItemListLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $cardIntFull;
    public final androidx.compose.ui.Modifier $modifier;
    public final TrainingViewModel $state;

    public ItemListLambda(int changed, int cardIntFull, androidx.compose.ui.Modifier modifier, TrainingViewModel state) {
        this.$modifier = modifier;
        this.$state = state;
        this.$$changed = changed;
        this.$cardIntFull = cardIntFull;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // SessionHeatZones takes the modifier and view model, then the composer, the change mask
        // with its lowest bit set and the defaults mask.
        HeatZoneKt.SessionHeatZones(this.$modifier, this.$state, composer, w1_2.o(this.$$changed | 1), this.$cardIntFull);
        return kotlin.Unit.INSTANCE;
    }
}
