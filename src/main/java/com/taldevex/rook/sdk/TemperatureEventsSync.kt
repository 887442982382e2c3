/*
 * Fetches temperature events for one date through the manager's event-interval routine, using
 * startOfDayUtc of the date, the temperature table and the repository getter. It is gated on the
 * BODY permission.
 */
package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.domain.exception.MissingPermissionsException
import health.data.HealthConnectManager
import health.data.HealthTable
import health.data.getTemperatureEvent
import health.data.checkPermissions
import health.data.startOfDayUtc
import java.time.LocalDate

internal class TemperatureEventsSync(
    private val date: LocalDate,
) {
    suspend operator fun invoke(manager: HealthConnectManager) =
        with(manager) {
            // Fails fast with MissingPermissionsException when BODY is not granted, so no read
            // happens.
            if (!client.checkPermissions(HealthPermission.BODY))
                throw MissingPermissionsException(HealthPermission.BODY)
            // The getter reference is handed over for withEventInterval to invoke.
            withEventInterval(
                date.startOfDayUtc(),
                HealthTable.TEMPERATURE_BODY_EVENT,
                extractionRepository::getTemperatureEvent
            )
        }
}
