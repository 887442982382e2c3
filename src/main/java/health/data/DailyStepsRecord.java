/*
 * Immutable value for one day's step count plus an uploaded flag, with field-wise equality, a hash
 * built from all three fields and a readable string form.
 */
package health.data;

import strings.ToStringHelper;
import hashing.LongHashCombiner;

public final class DailyStepsRecord {
    public final long date;
    public final long steps;
    public final boolean uploaded;

    /**
     * The argument order is date, uploaded, steps, so the flag comes before the count even though
     * the steps field is declared first.
     */
    public DailyStepsRecord(long date, boolean uploaded, long steps) {
        this.date = date;
        this.steps = steps;
        this.uploaded = uploaded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyStepsRecord)) {
            return false;
        }
        DailyStepsRecord dailyStepsRecord = (DailyStepsRecord) other;
        // Primitive longs and booleans are compared with != directly; there is no boxing, so there
        // are no null cases.
        if (this.date != dailyStepsRecord.date) {
            return false;
        }
        if (this.steps != dailyStepsRecord.steps) {
            return false;
        }
        if (this.uploaded != dailyStepsRecord.uploaded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.date;
        // The hash starts from 31 * hash(date), and steps is then folded in through
        // LongHashCombiner.combine.
        int combine = LongHashCombiner.combine(Long.hashCode(j) * 31, this.steps);
        j = this.uploaded ? 1 : 0;
        // The flag adds 1 when true and 0 when false. Two records that differ only in uploaded
        // therefore hash exactly one apart, for example combine + 1 against combine + 0.
        return (j != 0 ? 1 : 0) + combine;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RookDailyStepsDbModel(date=");
        stringBuilder.append(this.date);
        stringBuilder.append(", steps=");
        stringBuilder.append(this.steps);
        stringBuilder.append(", uploaded=");
        return ToStringHelper.appendLast(stringBuilder, this.uploaded, ')');
    }
}
