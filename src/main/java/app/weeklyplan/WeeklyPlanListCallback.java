/*
 * Accepts a list argument, casts it and returns Unit with no other effect.
 */
package app.weeklyplan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class WeeklyPlanListCallback implements Function1 {
    @Override
    public final Object invoke(Object i) {
        List list = (List) i;
        return Unit.INSTANCE;
    }
}
