/*
 * Bundles one oxygenation event with its saturation and VO2 samples, whose entries may be null.
 */
package health.data

data class CompleteOxygenationEvent(
    val oxygenationEvent: OxygenationEventEntity,
    val saturationGranularDataPercentage: ArrayList<SaturationEntity?>,
    val vo2GranularDataMlPerMin: ArrayList<Vo2Entity?>
)
