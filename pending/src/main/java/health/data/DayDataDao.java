/*
 * Declares data access for per-day step data keyed by LocalDate. Every method except observeDay
 * takes a Kotlin Continuation, so those results are delivered through suspend-style calls.
 */
package health.data;

import java.io.Serializable;
import java.time.LocalDate;

public interface DayDataDao {
    Serializable getAllDates(kotlin.coroutines.Continuation continuation);

    Object saveDay(LocalDate date, kotlin.coroutines.Continuation<? super km.m_2<kotlin.Unit>> continuation);

    Serializable deleteDay(LocalDate date, kotlin.coroutines.Continuation continuation);

    /**
     * This is the only member without a Continuation parameter, so it is not a suspend function
     * and returns its StepsFlowMapper directly.
     */
    StepsFlowMapper observeDay(LocalDate date);

    Object getDay(LocalDate date, kotlin.coroutines.Continuation<? super km.m_2<DailyStepsSummary>> continuation);

    Object updateDay(LocalDate date, kotlin.coroutines.Continuation<? super km.m_2<kotlin.Unit>> continuation);

    Object insertDay(DailyStepsSummary steps, kotlin.coroutines.Continuation<? super km.m_2<kotlin.Unit>> continuation);
}
