package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.domain.exception.MissingPermissionsException
import health.data.HealthConnectManager
import health.data.HealthTable
import health.data.getHeartRateEvent
import health.data.checkPermissions
import health.data.startOfDayUtc
import java.time.LocalDate

/**
 * Syncs the heart rate events recorded while the user was at rest
 *
 * @param date sync heart rate events from this date
 */
suspend fun HealthConnectManager.SyncBodyHeartRate(date: LocalDate) = run {

    // At-rest heart rate needs the BODY permission, not PHYSICAL; without it this throws before
    // anything is read.
    if (!client.checkPermissions(HealthPermission.BODY)){
        throw MissingPermissionsException(HealthPermission.BODY)
    }

    // Only the body heart rate table is synced, starting at the UTC start of the date.
    withEventInterval(
        date.startOfDayUtc(),
        table = HealthTable.HEART_RATE_BODY_EVENT,
        extractionRepository::getHeartRateEvent
    )
}
