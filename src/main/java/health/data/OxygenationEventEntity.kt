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
    val id: String,
    
    val dateTime: Long,
    
    val userID: String,
    
    val sourceOfData: String,
    
    val wasTheUserUnderPhysicalActivity: Boolean,
    
    val saturationAvgPercentage: Double?,
    
    val vo2MaxMlPerMinPerKg: Double?
)
