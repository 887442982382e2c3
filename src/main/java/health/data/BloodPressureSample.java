/*
 * Immutable pair of systolic and diastolic readings with field-wise equality, a matching hash and
 * a readable string form.
 */
package health.data;

public final class BloodPressureSample {
    public final double diastolicBp;
    public final double systolicBp;

    /**
     * The constructor takes systolic first and diastolic second, which is the reverse of the field
     * declaration order.
     */
    public BloodPressureSample(double systolicBp, double diastolicBp) {
        this.systolicBp = systolicBp;
        this.diastolicBp = diastolicBp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BloodPressureSample)) {
            return false;
        }
        BloodPressureSample bloodPressureSample = (BloodPressureSample) other;
        // Double.compare is used instead of == so two NaN readings count as equal and 0.0 differs
        // from -0.0, which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.systolicBp, bloodPressureSample.systolicBp) != 0) {
            return false;
        }
        if (Double.compare(this.diastolicBp, bloodPressureSample.diastolicBp) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(systolic) + hash(diastolic), so the order of the two readings matters
        // to the hash.
        return Double.hashCode(this.diastolicBp) + Double.hashCode(this.systolicBp) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("HCBloodPressureDaySystolicDiastolicBpNumber(systolicBp=");
        stringBuilder.append(this.systolicBp);
        stringBuilder.append(", diastolicBp=");
        return com.google.android.gms.internal.cast.h1_2.b(stringBuilder, this.diastolicBp);
    }
}
