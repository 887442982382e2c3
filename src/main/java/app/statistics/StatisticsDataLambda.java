/*
 * Captures a modifier, a StatisticsModel.Data value, a label and two masks. Each invoke calls
 * StatisticsComponents.StatisticsContent with them and the Composer, returning Unit.
 */
package app.statistics;

import com.fenvetix.pepperapp.models.StatisticsModel;
import com.google.android.gms.internal.cast.w1_2;

public final class StatisticsDataLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final StatisticsModel.Data $data;
    public final String $label;
    public final androidx.compose.ui.Modifier $modifier;

    public StatisticsDataLambda(androidx.compose.ui.Modifier modifier, StatisticsModel.Data data, String label, int changed, int changed1) {
        this.$modifier = modifier;
        this.$data = data;
        this.$label = label;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only unboxed, so a null there throws NullPointerException; any
        // Integer value is ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        androidx.compose.ui.Modifier modifier = this.$modifier;
        StatisticsModel.Data data = this.$data;
        String label = this.$label;
        int changed1 = this.$$changed1;
        // Only the first mask gets bit 0 set, so 14 becomes 15. The second goes on exactly as read
        // into changed1.
        int changed = w1_2.o(this.$$changed | 1);
        StatisticsComponents.StatisticsContent(modifier, data, label, composer, changed, changed1);
        return kotlin.Unit.INSTANCE;
    }
}
