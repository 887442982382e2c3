/*
 * Keeps a foreground service alive with an ongoing "workout is active" notification. onCreate
 * fetches the NotificationManager. onStartCommand makes sure the PepperServiceChannel channel
 * exists, builds a notification that reopens the app's launch activity, posts it and promotes the
 * service to the foreground. onTaskRemoved cancels the notifications and stops the service when
 * the app's task is removed. The companion lets other code check whether the service is running
 * and stop it only in that case.
 */
package com.fenvetix.pepperapp.service

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import compat.startForegroundCompat
import com.fenvetix.pepperapp.App
import com.peppermove.home.ems.training.R

class WorkoutForegroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private val appContext: App = App.application
    private var notificationManager: NotificationManager? = null

    override fun onCreate() {
        super.onCreate()

        notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSelf()
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            "PepperServiceChannel",
            appContext.getString(R.string.notification_channel),
            NotificationManager.IMPORTANCE_DEFAULT
        )

        channel.description = App.application.getString(R.string.notification_channel_description)
        notificationManager?.createNotificationChannel(channel)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (notificationManager?.getNotificationChannel("PepperServiceChannel") == null) {
            createNotificationChannel()
        }

        val context = this.appContext
        // This is the package's own launch intent; clearing its package drops the package
        // restriction and keeps the explicit component, so a tap on the notification opens the
        // app's entry activity.
        val notificationIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        notificationIntent?.setPackage(null)

        // add pending intent
        val pending = PendingIntent.getActivity(
            context,
            502,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        if (notificationManager?.getNotificationChannel("PepperServiceChannel") == null) {
            createNotificationChannel()
        }

        // build notification to show
        val builder = NotificationCompat.Builder(context, "PepperServiceChannel")
        builder.setContentTitle(context.getString(R.string.workout_is_active))
        builder.setContentText(context.getString(R.string.click_to_get_back_to_workout))
        builder.setSmallIcon(R.drawable.ic_logo_small)
        builder.setColor(ContextCompat.getColor(context, R.color.colorLogoRed))
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)

        // add intent to be executed when the user clicks on the notification
        builder.setContentIntent(pending)

        builder.build()

        val notification = builder.build()
        // Posted under the shared startId, which the pre-34 startForeground call below also uses,
        // so on that path the service takes over this notification instead of adding a second one.
        notificationManager?.notify(ForegroundServiceHelper.startId, notification)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // API 34+ starts the foreground service through a helper
            startForegroundCompat(this, notification)
        } else {
            startForeground(ForegroundServiceHelper.startId, notification)
        }

        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then runs again, possibly with a null intent, which this method tolerates because it
        // never reads the intent.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // cancelAll removes every notification this app has posted, not only the workout one.
        notificationManager?.cancelAll()
        stopSelf()
    }

    companion object ForegroundServiceHelper {

        const val startId = 4457

        /**
         * Scans the ActivityManager's running-service list for an entry whose class name equals
         * this service's name; the first match returns true, and an empty or non-matching list
         * returns false.
         */
        fun isServiceRunning(context: Context): Boolean {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).also {
                it.getRunningServices(Int.MAX_VALUE).forEach {
                    if (WorkoutForegroundService::class.java.name == it.service.className) {
                        return true
                    }
                }
            }
            return false
        }

        fun stopIfRunning(context: Context) {
            val intent = Intent(context, WorkoutForegroundService::class.java)
            // Returns without calling stopService when the scan finds no running instance.
            if (!isServiceRunning(context)) {
                return
            }

            context.stopService(intent)
        }
    }
}
