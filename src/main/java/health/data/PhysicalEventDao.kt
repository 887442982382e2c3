package health.data

/**
 * Physical event DAO (PhysicalEventDaoImpl) over tb_physical_events.
 */
interface PhysicalEventDao {
    suspend fun insert(event: PhysicalEventEntity)

    suspend fun deleteByOwner(id: String)

    suspend fun getPending(): List<CompletePhysicalEvent>
}
