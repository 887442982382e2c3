/*
 * Declares the Room database of sync registries and daily steps and keeps one process-wide
 * instance. The instance is created under a lock on the first getInstance call and returned
 * unchanged afterward, whichever Context later calls pass.
 */
package com.taldevex.rook.sdk.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import health.data.DailyStepsDao2
import app.binding4.RegistryDao

abstract class RookRegistryDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var INSTANCE: RookRegistryDatabase? = null

        fun getInstance(context: Context): RookRegistryDatabase =
            synchronized(this) {
                INSTANCE
                    ?: Room.databaseBuilder(
                        context, RookRegistryDatabase::class.java, "rook_registry_database"
                    ).build().also { INSTANCE = it }
            }
    }

    abstract fun syncRegistryDao(): RegistryDao
    abstract fun dailyStepsDao(): DailyStepsDao2


}
