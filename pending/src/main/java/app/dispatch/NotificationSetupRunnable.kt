/*
 * Dispatches on kind: kind 0 calls o on a c_2, and any kind other than 0 or 1 runs a notification
 * setup for a FirebaseMessaging target. That setup is gated by a private preferences flag. It
 * reads the notification delegation switch from the app manifest's meta-data and hands it on in a
 * way that depends on the Android version.
 */
package app.dispatch

import android.content.pm.PackageManager
import android.os.Build
import androidx.media3.ui.c_2
import com.google.firebase.messaging.FirebaseMessaging
import hl.u_2
import i9.s_2
import mh.j_2
import mh.l_2

internal class NotificationSetupRunnable(
    private val kind: Int,
    private val target: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as c_2).o()
            }
            1 -> {
                target as s_2
                throw NullPointerException()
            }
            else -> {
                val firebaseMessaging = target as FirebaseMessaging
                val context = firebaseMessaging.d
                // Falls back to the original context when applicationContext is null, so the
                // preference lookup still has a context to use.
                val preferencesContext = context.applicationContext ?: context
                // Mode 0 is MODE_PRIVATE; the rest runs only while proxy_notification_initialized
                // is absent or false, and nothing in this method writes that flag.
                if (!preferencesContext.getSharedPreferences(
                        "com.google.firebase.messaging",
                        0
                    ).getBoolean("proxy_notification_initialized", false)
                ) {
                    // Resolves to true unless the manifest sets the key explicitly: no package
                    // manager, no application info, no meta-data bundle, a missing key or
                    // NameNotFoundException all give true.
                    val delegationEnabled: Boolean = try {
                        val applicationContext = context.applicationContext
                        val packageManager = applicationContext.packageManager
                        if (packageManager != null) {
                            // 128 is PackageManager.GET_META_DATA, without which
                            // applicationInfo.metaData would not be filled in.
                            val applicationInfo = packageManager.getApplicationInfo(
                                applicationContext.packageName,
                                128
                            )
                            if (applicationInfo != null) {
                                val metaData = applicationInfo.metaData
                                if (metaData != null && metaData.containsKey(
                                        "firebase_messaging_notification_delegation_enabled"
                                    )
                                ) {
                                    applicationInfo.metaData.getBoolean(
                                        "firebase_messaging_notification_delegation_enabled"
                                    )
                                } else {
                                    true
                                }
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        true
                    }

                    // API 29 is Android 10; below it the delegation value is not used and l_2.d
                    // receives null.
                    if (Build.VERSION.SDK_INT >= 29) {
                        u_2(
                            context,
                            delegationEnabled,
                            j_2()
                        ).run()
                    } else {
                        l_2.d(null)
                    }
                }
            }
        }
    }
}
