/*
 * Fetches blood pressure events for a single date by giving the manager's event-interval routine
 * the date's start, as computed by startOfDayUtc, the blood pressure table and the repository
 * getter. Nothing is fetched unless the BODY permission check passes first.
 */
package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.domain.exception.MissingPermissionsException
import health.data.HealthConnectManager
import health.data.HealthTable
import health.data.getBloodPressureEvent
import health.data.checkPermissions
import health.data.startOfDayUtc
import java.time.LocalDate

internal class BloodPressureEventsSync(
    private val date: LocalDate,
) {
    suspend operator fun invoke(manager: HealthConnectManager) =
        with(manager) {
            // A missing BODY permission stops the call here with MissingPermissionsException,
            // before withEventInterval is reached.
            if (!client.checkPermissions(HealthPermission.BODY))
                throw MissingPermissionsException(HealthPermission.BODY)
            // The getter is passed as a function reference rather than called, so
            // withEventInterval controls when it runs.
            withEventInterval(
                date.startOfDayUtc(),
                HealthTable.BLOOD_PRESSURE_BODY_EVENT,
                extractionRepository::getBloodPressureEvent
            )
        }
}
