/*
 * Bundles a physical event entity with one list per granular metric, from activity level through
 * to tss. The lists are star-projected, so their element types are not checked here and readers
 * must cast each element themselves. As a data class, equality compares the entity and all
 * eighteen lists.
 */
package health.data

data class CompletePhysicalEvent(
    val physicalEvent: PhysicalEventEntity,
    val activityLevelGranularDataNumber: ArrayList<*>,
    val stepsGranularDataStepsPerMin: ArrayList<*>,
    val traveledDistanceGranularDataMeters: ArrayList<*>,
    val floorsClimbedGranularDataFloorsNumber: ArrayList<*>,
    val elevationGranularDataMeters: ArrayList<*>,
    val swimmingDistanceGranularDataMeters: ArrayList<*>,
    val hrGranularDataBpm: ArrayList<*>,
    val hrvSdnnGranularDataNumber: ArrayList<*>,
    val hrvRmssdGranularDataNumber: ArrayList<*>,
    val speedGranularDataMetersPerSecond: ArrayList<*>,
    val cadenceGranularDataRpm: ArrayList<*>,
    val torqueGranularDataNewtonMeters: ArrayList<*>,
    val lapGranularDataLapsNumber: ArrayList<*>,
    val powerGranularDataWattsNumber: ArrayList<*>,
    val positionGranularDataLatLngDeg: ArrayList<*>,
    val saturationGranularDataPercentage: ArrayList<*>,
    val vo2GranularDataMlPerMin: ArrayList<*>,
    val tssGranularData1To500ScoreNumber: ArrayList<*>
)
