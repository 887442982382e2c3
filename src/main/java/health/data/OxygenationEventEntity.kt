package health.data

/**
 * Entity representing an oxygenation event.
 * 
 * @property id Unique identifier for the event
 * @property dateTime The date and time of the oxygenation event
 * @property userID The user's ID
 * @property sourceOfData The source app/device that provided the data
 * @property wasTheUserUnderPhysicalActivity Whether the user was under physical activity during this event
 * @property saturationAvgPercentage Average saturation percentage
 * @property vo2MaxMlPerMinPerKg VO2 max in ml per minute per kg
 */
data class OxygenationEventEntity(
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
    val saturationAvgPercentage: Double?,
    
    @JvmField
    val vo2MaxMlPerMinPerKg: Double?
)
