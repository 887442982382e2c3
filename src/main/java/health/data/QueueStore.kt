package health.data

/**
 * Hydration-amount granular data DAO (QueueDao) over tb_hydration_amount_granular_data_ml_number.
 */
interface QueueStore {
    suspend fun insertAll(list: ArrayList<HydrationAmountGranularDataMlNumberEntity>)

    suspend fun deleteByOwner(ownerId: String)
}
