/*
 * Fetches body metrics events for a single date through the manager's event-interval routine,
 * keyed by the body metrics table and starting from startOfDayUtc of that date. A BODY permission
 * check guards the fetch.
 */
package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.domain.exception.MissingPermissionsException
import health.data.HealthConnectManager
import health.data.HealthTable
import health.data.getBodyMetricsEvent
import health.data.checkPermissions
import health.data.startOfDayUtc
import java.time.LocalDate

internal class BodyMetricsEventsSync(
    private val date: LocalDate,
) {
    suspend operator fun invoke(manager: HealthConnectManager) =
        with(manager) {
            // Throws MissingPermissionsException without touching the repository when BODY is not
            // granted.
            if (!client.checkPermissions(HealthPermission.BODY))
                throw MissingPermissionsException(HealthPermission.BODY)
            // The getter reference is invoked by withEventInterval, not here.
            withEventInterval(
                date.startOfDayUtc(),
                HealthTable.BODY_METRICS_EVENT,
                extractionRepository::getBodyMetricsEvent
            )
        }
}
