/*
 * Keeps two labels, a modifier and two masks. Each invoke calls
 * TrainingTimeCardKt.TrainingTimeCard with them in constructor order plus the Composer, returning
 * Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class TwoLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final String $label1;
    public final String $label2;
    public final androidx.compose.ui.Modifier $modifier;

    public TwoLabelLambda(String label1, String label2, androidx.compose.ui.Modifier modifier, int changed, int changed1) {
        this.$label1 = label1;
        this.$label2 = label2;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        String label1 = this.$label1;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        // label1 comes before label2 in the call, as in the constructor, so swapping them at
        // construction swaps them in TrainingTimeCard. Only the first mask has bit 0 forced on, so
        // 8 becomes 9.
        int changed = w1_2.o(this.$$changed | 1);
        TrainingTimeCardKt.TrainingTimeCard(label1, this.$label2, modifier, composer, changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
