package health.data

/**
 * Mood event DAO (MoodDaoImpl) over tb_mood_events.
 */
interface MoodDao {
    suspend fun loadAll(): List<CompleteMoodEvent>

    suspend fun queryByOwner(ownerId: String)
}
