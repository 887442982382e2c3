package health.data

/**
 * Entity representing a hydration event.
 * 
 * @property id Unique identifier for the event
 * @property dateTime The date and time of the hydration event
 * @property userID The user's ID
 * @property sourceOfData The source app/device that provided the data
 * @property wasTheUserUnderPhysicalActivity Whether the user was under physical activity during this event
 * @property waterTotalConsumptionMlNumber Total water consumption in milliliters
 */
data class HydrationEventEntity(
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
    val waterTotalConsumptionMlNumber: Double?
)
