package app.weeklyplan;

import core.Unit;

import functions.Function1;

import java.util.List;

public final class WeeklyPlanListCallback implements Function1 {
    @Override
    public final Object invoke(Object i) {
        List list = (List) i;
        return Unit.INSTANCE;
    }
}
