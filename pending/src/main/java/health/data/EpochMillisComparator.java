/*
 * Orders series samples by their time converted to epoch milliseconds; both arguments are cast to
 * SeriesRecord.Sample, so any other element type throws ClassCastException.
 */
package health.data;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EpochMillisComparator<T> implements Comparator {
    @Override
    public final int compare(final Object o, final Object o1) {
        return ComparisonsKt.compareValues(((healthrecords.SeriesRecord.Sample) o).time.toEpochMilli(), ((healthrecords.SeriesRecord.Sample) o1).time.toEpochMilli());
    }
}
