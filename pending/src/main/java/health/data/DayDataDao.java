package health.data;

import java.io.Serializable;
import java.time.LocalDate;

public interface DayDataDao {
    /**
     * Every method except observeDay takes a continuation and may suspend.
     */
    Serializable getAllDates(om.e_2 continuation);

    Object saveDay(LocalDate date, om.e_2<? super km.m_2<km.u_2>> continuation);

    Serializable deleteDay(LocalDate date, om.e_2 continuation);

    /**
     * Returns the stream mapper directly, with no continuation, so observing never suspends.
     */
    StepsFlowMapper observeDay(LocalDate date);

    Object getDay(LocalDate date, om.e_2<? super km.m_2<DailyStepsSummary>> continuation);

    Object updateDay(LocalDate date, om.e_2<? super km.m_2<km.u_2>> continuation);

    Object insertDay(DailyStepsSummary steps, om.e_2<? super km.m_2<km.u_2>> continuation);
}
