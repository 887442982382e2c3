package datasource

import health.data.toApiValue

/** Maps a data-source id (1 Health Connect, 2 Android) to the value the SDK server expects. */
object DataSourceMapper {
    fun fromId(id: Int): String = id.toApiValue()
}
