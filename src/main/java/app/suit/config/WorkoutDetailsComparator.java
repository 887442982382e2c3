/*
 * Adapts a two-argument Kotlin function into a Comparator. compare passes both items to the
 * function and uses its Number result as the ordering, so a negative, zero or positive result
 * sorts as usual.
 */
package app.suit.config;

import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity;

import kotlin.jvm.functions.Function2;
import java.util.Comparator;

public final class WorkoutDetailsComparator implements Comparator {
    public final Function2 function;

    public WorkoutDetailsComparator(Function2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        int suitType = WorkoutDetailsActivity.NO_SUIT_TYPE_NONE;
        return ((Number) this.function.invoke(t1, t2)).intValue();
    }
}
