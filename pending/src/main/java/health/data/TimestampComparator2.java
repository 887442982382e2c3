/*
 * Comparator that sorts i5.j0_2.d_2 items by the epoch milliseconds of their a field, earliest
 * first; items of any other type throw ClassCastException.
 */
package health.data;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TimestampComparator2<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((i5.j0_2.d_2) a).a.toEpochMilli(), ((i5.j0_2.d_2) b).a.toEpochMilli());
    }
}
