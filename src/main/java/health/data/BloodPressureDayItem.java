/*
 * Immutable pair of systolic and diastolic values with equality and hashing based on those values.
 */
package health.data;

public final class BloodPressureDayItem
{
    public final double diastolicBp;
    public final double systolicBp;

    public BloodPressureDayItem(final double systolicBp, final double diastolicBp) {
        this.systolicBp = systolicBp;
        this.diastolicBp = diastolicBp;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BloodPressureDayItem)) {
            return false;
        }
        final BloodPressureDayItem bloodPressureDayItem = (BloodPressureDayItem)obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        return Double.compare(this.systolicBp, bloodPressureDayItem.systolicBp) == 0 && Double.compare(this.diastolicBp, bloodPressureDayItem.diastolicBp) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds both hashes with multiplier 31; Double.hashCode uses the same bit patterns that
        // Double.compare tests, so equal items hash equally.
        return Double.hashCode(this.systolicBp) * 31 + Double.hashCode(this.diastolicBp);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.cast.h1_2.b(
                new StringBuilder("BloodPressureDaySystolicDiastolicBpNumberItem(systolicBp=")
                        .append(this.systolicBp).append(", diastolicBp="), this.diastolicBp);
    }
}
