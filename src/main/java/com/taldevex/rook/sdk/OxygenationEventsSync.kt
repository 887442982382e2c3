/*
 * Fetches oxygenation events for one date by passing the date's startOfDayUtc value, the
 * oxygenation table and the repository getter to the manager's event-interval routine. It requires
 * the BODY permission, which is checked before any fetch.
 */
package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.domain.exception.MissingPermissionsException
import health.data.HealthConnectManager
import health.data.HealthTable
import health.data.getOxygenationEvent
import health.data.checkPermissions
import health.data.startOfDayUtc
import java.time.LocalDate

internal class OxygenationEventsSync(
    private val date: LocalDate,
) {
    suspend operator fun invoke(manager: HealthConnectManager) =
        with(manager) {
            // Without BODY, MissingPermissionsException is thrown and withEventInterval never
            // runs.
            if (!client.checkPermissions(HealthPermission.BODY))
                throw MissingPermissionsException(HealthPermission.BODY)
            // Passing the getter as a reference leaves the call timing to withEventInterval.
            withEventInterval(
                date.startOfDayUtc(),
                HealthTable.OXYGENATION_BODY_EVENT,
                extractionRepository::getOxygenationEvent
            )
        }
}
