package com.taldevex.rook.sdk.data.database

import android.content.Context
import i9.v_2
import i9.w_2
import health.data.DailyStepsDao2
import app.binding4.RegistryDao

abstract class RookRegistryDatabase : w_2() {

    companion object {
        @Volatile
        private var INSTANCE: RookRegistryDatabase? = null

        /**
         * The check and the creation both run under the companion lock, so concurrent first calls
         * cannot build two databases.
         */
        fun getInstance(context: Context): RookRegistryDatabase =
            synchronized(this) {
                INSTANCE
                    ?: v_2.a(
                        context, RookRegistryDatabase::class.java, "rook_registry_database"
                    ).b().also { INSTANCE = it }
            }
    }

    abstract fun syncRegistryDao(): RegistryDao
    abstract fun dailyStepsDao(): DailyStepsDao2


}
