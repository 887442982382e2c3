package health.data

/**
 * Room DAO of the queued temperature events (tb_temperature_events and their granular rows),
 * implemented by [TemperatureEventDao].
 */
interface TemperatureEventStore {
    suspend fun getAll(): List<CompleteTemperatureEvent>

    suspend fun insert(temperatureEventEntity: TemperatureEventEntity)

    /** Deletes the events of [ownerId]. */
    suspend fun getByOwnerId(ownerId: String)
}
