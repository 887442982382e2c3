package compat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

/** The workout notification's id, as WorkoutForegroundService posts it. */
private const val WORKOUT_NOTIFICATION_ID = 4457

/**
 * Starts the service in the foreground with the workout notification, as a connected-device
 * service (the suit), which API 34 and later require to be named.
 */
fun startForegroundCompat(service: Service, notification: Notification) {
    ServiceCompat.startForeground(
        service, WORKOUT_NOTIFICATION_ID, notification,
        ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
    )
}
