package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.domain.exception.MissingPermissionsException
import health.data.HealthConnectManager
import health.data.HealthTable
import health.data.getBloodGlucoseEvent
import health.data.checkPermissions
import health.data.startOfDayUtc
import java.time.LocalDate

/**
 *  Syncs the blood glucose events
 *
 * @param date sync blood glucose events from this date
 */
suspend fun HealthConnectManager.SyncBloodGlucose(
    date: LocalDate
) = run {
    // Check if necessary permissions were granted
    if (!client.checkPermissions(HealthPermission.BODY))
        // Blood glucose needs the BODY permission; without it this throws before any event is
        // read.
        throw MissingPermissionsException(HealthPermission.BODY)
    // Start of the given day in UTC, independent of the device's zone.
    val toDate = date.startOfDayUtc()


    // Only the body blood glucose table is synced; there is no physical table here.
    withEventInterval(
        toDate,
        table = HealthTable.BLOOD_GLUCOSE_BODY_EVENT,
        extractionRepository::getBloodGlucoseEvent
    )
}
