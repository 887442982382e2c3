/*
 * Immutable pair of systolic and diastolic blood pressure values. A Moshi-generated adapter reads
 * and writes it under the JSON keys systolic_bp and diastolic_bp. copy builds a new instance from
 * the given values, and equals, hashCode and toString all cover both fields.
 */
package com.taldevex.rook.sdk.data.server.model.granular;


import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class BloodPressureDaySystolicDiastolicBpNumberDTO {
    public final double systolicBp;
    public final double diastolicBp;

    public BloodPressureDaySystolicDiastolicBpNumberDTO(@Json(name = "systolic_bp") double systolicBp, @Json(name = "diastolic_bp") double diastolicBp) {
        this.systolicBp = systolicBp;
        this.diastolicBp = diastolicBp;
    }

    public final BloodPressureDaySystolicDiastolicBpNumberDTO copy(@Json(name = "systolic_bp") double systolicBp, @Json(name = "diastolic_bp") double diastolicBp) {
        return new BloodPressureDaySystolicDiastolicBpNumberDTO(systolicBp, diastolicBp);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BloodPressureDaySystolicDiastolicBpNumberDTO(systolicBp=");
        sb.append(this.systolicBp);
        sb.append(", diastolicBp=");
        return sb.append(this.diastolicBp).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as systolic times 31 plus diastolic, so swapping the two readings
        // normally yields a different hash.
        return Double.hashCode(this.diastolicBp) + (Double.hashCode(this.systolicBp) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BloodPressureDaySystolicDiastolicBpNumberDTO)) {
            return false;
        }
        BloodPressureDaySystolicDiastolicBpNumberDTO bloodPressureDaySystolicDiastolicBpNumberDTO = (BloodPressureDaySystolicDiastolicBpNumberDTO) obj;
        // Double.compare is used instead of ==, so two NaN readings count as equal and 0.0 differs
        // from -0.0. This matches Double.hashCode and keeps equals and hashCode consistent.
        return Double.compare(this.systolicBp, bloodPressureDaySystolicDiastolicBpNumberDTO.systolicBp) == 0 && Double.compare(this.diastolicBp, bloodPressureDaySystolicDiastolicBpNumberDTO.diastolicBp) == 0;
    }
}
