/*
 * Receives a RequestState, casts it and returns Unit; an argument of any other type throws
 * ClassCastException.
 */
package app.weeklyplan;

import com.fenvetix.pepperapp.models.RequestState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class WeeklyPlanStateCallback implements Function1 {
    @Override
    public final Object invoke(Object i) {
        RequestState state = (RequestState) i;
        return Unit.INSTANCE;
    }
}
