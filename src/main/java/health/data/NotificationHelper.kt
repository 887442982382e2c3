/*
 * Builds the two ongoing notifications, auto sync and steps. The constructor reads each one's icon
 * and string resource IDs from the app's manifest meta-data, falls back when any is missing, and
 * registers the shared channel; both build methods then only read those fixed fields and return
 * the notification without posting it.
 */
package health.data

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat

class NotificationHelper(private val context: Context) {
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Set once in init; holds resource IDs, not resolved text.
     */
    private val autoSyncConfiguration: AutoSyncConfig

    private val stepsConfiguration: StepsConfig

    init {
        autoSyncConfiguration = try {
            val app = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = app.metaData
            // Bundle.getInt returns 0 for a missing key, which the check below treats as unset.
            val icon = bundle.getInt("io.tryrook.service.notification.SYNC_ICON")
            val title = bundle.getInt("io.tryrook.service.notification.SYNC_TITLE")
            val content = bundle.getInt("io.tryrook.service.notification.SYNC_CONTENT")

            // All three IDs must be present; one missing one selects the single-argument fallback
            // for the whole config.
            if (icon == 0 || title == 0 || content == 0) {
                AutoSyncConfig(0)
            } else {
                AutoSyncConfig(icon, title, content)
            }
        } catch (e: Exception) {
            // Catches NameNotFoundException from the lookup and the failure when the app declares
            // no meta-data, so metaData is null.
            AutoSyncConfig(0)
        }

        stepsConfiguration = try {
            val app = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = app.metaData
            val icon = bundle.getInt("io.tryrook.service.notification.STEPS_ICON")
            val title = bundle.getInt("io.tryrook.service.notification.STEPS_TITLE")
            val content = bundle.getInt("io.tryrook.service.notification.STEPS_CONTENT")

            if (icon == 0 || title == 0 || content == 0) {
                StepsConfig(0)
            } else {
                StepsConfig(icon, title, content)
            }
        } catch (e: Exception) {
            StepsConfig(0)
        }

        // Both notifications share this channel, so it must exist before either is posted.
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Health Services",
            NotificationManager.IMPORTANCE_DEFAULT,
        )
        channel.enableLights(true)
        channel.enableVibration(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)
    }

    fun buildAutoSyncNotification(): Notification {
        val configuration = autoSyncConfiguration

        // Resource IDs are resolved at build time, so text follows the current locale.
        val title = context.getString(configuration.title)
        val content = context.getString(configuration.content)

        val builder = NotificationCompat.Builder(
            context, CHANNEL_ID
        )
        builder.setSmallIcon(configuration.icon)
        // Updates to a shown notification do not sound again, and ongoing keeps the user from
        // swiping it away.
        builder.setOnlyAlertOnce(true)
        builder.setOngoing(true)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setTicker(content)
        return builder.build()
    }

    fun buildStepsNotification(): Notification {
        val configuration = stepsConfiguration

        val title = context.getString(configuration.title)
        val content = context.getString(configuration.content)

        val builder = NotificationCompat.Builder(
            context, CHANNEL_ID
        )
        builder.setSmallIcon(configuration.icon)
        builder.setOnlyAlertOnce(true)
        builder.setOngoing(true)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setTicker(content)
        return builder.build()
    }

    companion object {
        /**
         * Channel ID used by init and both builders; changing it registers a new channel.
         */
        private const val CHANNEL_ID = "io.tryrook.Health"
    }
}
