package health.data

/**
 * Entity representing a blood glucose event.
 * 
 * @property id Unique identifier for the event
 * @property dateTime The date and time of the blood glucose event
 * @property userID The user's ID
 * @property sourceOfData The source app/device that provided the data
 * @property wasTheUserUnderPhysicalActivity Whether the user was under physical activity during this event
 * @property bloodGlucoseDayAvgMgPerDlNumber Average blood glucose of the day in mg/dL
 */
data class BloodGlucoseEventEntity(
    @JvmField
    val id: String,
    
    @JvmField
    val dateTime: Long,
    
    @JvmField
    val userID: String,
    
    @JvmField
    val sourceOfData: String,
    
    @JvmField
    val wasTheUserUnderPhysicalActivity: Boolean,
    
    @JvmField
    val bloodGlucoseDayAvgMgPerDlNumber: Double?
)
