package health.data

/** Blood oxygen saturation read from Health Connect, with the VO2 max of the same period. */
data class HCOxygenationData(
    val saturationAvgPercentage: Double?,
    val saturationGranularDataPercentage: List<HCSaturationGranularDataPercentage>?,
    val vo2MaxMlPerMinPerKg: Double?,
    val vo2GranularDataMlPerMin: List<HCVo2GranularDataMlPerMin>? = null,
)
