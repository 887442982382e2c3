package health.data

/**
 * Active-steps granular data DAO (GranularDataDao) over tb_active_steps_granular_data_steps_per_hr.
 */
interface DeleteStepJ {
    suspend fun insertAll(list: ArrayList<ActiveStepsGranularDataStepsPerHrEntity>)

    suspend fun deleteByOwner(ownerId: String)
}
