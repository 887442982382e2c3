/*
 * Room row holding one latitude and longitude sample in degrees over an interval, with its
 * timestamp stored as a Long.
 */
package health.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "healthConnect_positionGranularData")
data class PositionGranularDataLatLngDegEntity (
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int,
    @JvmField
    val dateTime: Long,
    @JvmField
    val ownerId: String,
    @JvmField
    val intervalDurationSeconds: Int,
    @JvmField
    val lat: Double,
    @JvmField
    val lng: Double
)
