package dao

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import health.data.BloodPressureGranularDataSystolicDiastolicBpNumberEntity
import health.data.DeleteByOwnerQuery2
import health.data.GranularInsertionAdapter

/** Granular rows of tb_blood_pressure_granular_data_systolic_diastolic_bp_number. [RookQueueDatabase] builds one instance. */
class BloodPressureGranularDataDao(database: RookQueueDatabase) :
    GranularDataDao<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>(database, GranularInsertionAdapter(database, 1), DeleteByOwnerQuery2(database, 1))
