package health.data

/**
 * Traveled-distance granular data DAO (ActivityRecordDaoImpl) over tb_traveled_distance_granular_data_meters.
 */
interface DeleteStepQ {
    suspend fun insertAll(list: ArrayList<TraveledDistanceGranularDataMetersEntity>)

    suspend fun deleteByOwner(ownerId: String)
}
