package health.data

/** A stored blood glucose event with the granular readings whose ownerId is the event's id. */
data class CompleteBloodGlucoseEvent(
    val bloodGlucoseEventEntity: BloodGlucoseEventEntity,
    val bloodGlucoseGranularDataMgPerDlNumber: List<BloodGlucoseEntity>,
)
