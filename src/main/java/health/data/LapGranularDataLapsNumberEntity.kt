/*
 * Room row holding one lap count over an interval, with its timestamp stored as a Long.
 */
package health.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Pass an id of 0 so Room generates the key on insert.
 */
@Entity(tableName = "healthConnect_lapsNumberSeries")
data class LapGranularDataLapsNumberEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int,
    @JvmField
    val dateTime: Long,
    @JvmField
    val ownerId: String,
    @JvmField
    val intervalDurationSeconds: Int,
    @JvmField
    val laps: Int
)
