/*
 * Stores, for each health data type, its last sync instant as epoch milliseconds in a private
 * preferences file.
 */
package health.data

import android.content.Context
import android.content.SharedPreferences

import com.taldevex.rook.sdk.domain.enums.HealthDataType

import java.time.Instant

class HealthConnectPreferences(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("health_connect_preferences", Context.MODE_PRIVATE)


    fun saveLastSyncDate(healthDataType: HealthDataType, instant: Instant) {
        // The key includes the enum constant's name, so renaming a constant orphans its stored
        // date.
        val key = "HC_${healthDataType.name}_LAST_DATE"
        val epochMilli = instant.toEpochMilli()
        preferences.edit().putLong(key, epochMilli).apply()
    }

}
