package health.data

/** A stored body summary with the granular rows of each kind whose ownerId is the summary's id. */
data class CompleteBodySummary(
    val bodySummary: BodySummaryEntity,
    val bloodGlucoseGranularDataMgPerDlNumber: List<BloodGlucoseEntity>,
    val bloodPressureGranularDataSystolicDiastolicBpNumber: List<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>,
    val hydrationAmountGranularDataMlNumber: List<HydrationAmountGranularDataMlNumberEntity>,
    val hydrationLevelGranularDataPercentageNumber: List<HydrationLevelEntity>,
    val hrGranularDataBpm: List<HrGranularDataBpmEntity>,
    val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberEntity>,
    val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberEntity>,
    val moodGranularDataScale: List<MoodGranularDataScaleEntity>,
    val saturationGranularDataPercentage: List<SaturationEntity>,
    val vo2GranularDataMlPerMin: List<Vo2Entity>,
    val temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusEntity>,
    val menstruationFlowMlGranularDataNumber: List<MenstruationFlowEntity>,
)
