/*
 * Orders i5.r0_2.a_2 items by the epoch-millisecond value of their a field, passing both values to
 * nm.b_2.a.
 */
package health.data;

import java.util.Comparator;

public final class TimestampComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return nm.b_2.a(((i5.r0_2.a_2) obj).a.toEpochMilli(), ((i5.r0_2.a_2) obj2).a.toEpochMilli());
    }
}
