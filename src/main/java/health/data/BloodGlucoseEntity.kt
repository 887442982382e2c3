package health.data

/**
 * One granular blood glucose reading of tb_blood_glucose_granular_data_mg_per_dl_number, tied to its
 * body summary or blood glucose event by [ownerId]. The generated DAO code reads the fields directly.
 */
data class BloodGlucoseEntity(
    @JvmField val id: Int,
    @JvmField val dateTime: Long,
    @JvmField val ownerId: String,
    @JvmField val bloodGlucoseMgPerDlNumber: Double,
)
