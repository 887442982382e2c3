package health.data

/** A stored blood pressure event with the granular readings whose ownerId is the event's id. */
data class CompleteBloodPressureEvent(
    val bloodPressureEvent: BloodPressureEventEntity,
    val bloodPressureGranularDataSystolicDiastolicBpNumber: List<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>,
)
