/*
 * Pairs a blood pressure reading with its metadata, printed under an HC-prefixed label.
 */
package health.data

data class BloodPressureEvent(
    val metadata: Metadata,
    val bloodPressure: BloodPressureData
) {
    override fun toString(): String =
        "HCBloodPressureEvent(metadata=$metadata, bloodPressure=$bloodPressure)"
}
