package app.text

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

/**
 * Foreground start of the steps service on Android 14 and later, where the service type must be given:
 * the health type, under the steps notification id.
 */
object l1_2 {
    fun c(service: Service, notification: Notification) {
        ServiceCompat.startForeground(service, 81422978, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH)
    }
}
