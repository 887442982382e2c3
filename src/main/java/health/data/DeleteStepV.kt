package health.data

/**
 * Power granular data DAO (StepsPerMinuteDaoImpl) over tb_power_granular_data_watts_number.
 */
interface DeleteStepV {
    suspend fun insertAll(list: ArrayList<PowerEntity>)

    suspend fun deleteByOwner(ownerId: String)
}
