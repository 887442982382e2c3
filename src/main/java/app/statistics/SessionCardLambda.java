/*
 * Holds a WorkoutSession, a parent modifier, a click callback and two masks. Each invoke calls
 * WorkoutViewsKt.WorkoutCard with them and the given Composer, returning Unit.
 */
package app.statistics;

import com.fenvetix.pepperapp.models.compose.WorkoutSession;
import com.google.android.gms.internal.cast.w1_2;

public final class SessionCardLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    /**
     * The callback is passed to WorkoutCard, not called here.
     */
    public final kotlin.jvm.functions.Function1 $onClick;
    public final androidx.compose.ui.Modifier $parentModifier;
    public final WorkoutSession $session;

    public SessionCardLambda(WorkoutSession session, androidx.compose.ui.Modifier parentModifier, kotlin.jvm.functions.Function1 onClick, int changed, int changed1) {
        this.$session = session;
        this.$parentModifier = parentModifier;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        WorkoutSession session = this.$session;
        androidx.compose.ui.Modifier parentModifier = this.$parentModifier;
        kotlin.jvm.functions.Function1 onClick = this.$onClick;
        // The second mask is read unchanged while the first gets bit 0 set, so 6 becomes 7 before
        // w1_2.o. WorkoutCard takes the adjusted mask before the second one.
        int changed1 = this.$$changed1;
        int changed = w1_2.o(this.$$changed | 1);
        WorkoutViewsKt.WorkoutCard(session, parentModifier, onClick, composer, changed, changed1);
        return kotlin.Unit.INSTANCE;
    }
}
