package health.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Holds one position sample. Room generates the id, so insert new rows with 0.
 */
@Entity(tableName = "healthConnect_positionGranularData")
data class PositionGranularDataLatLngDegEntity (
    @PrimaryKey(autoGenerate = true) val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val lat: Double,
    val lng: Double
)
