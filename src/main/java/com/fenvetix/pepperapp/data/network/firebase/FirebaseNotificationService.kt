/*
 * Posts app notifications from Firebase Cloud Messaging data messages and keeps the backend's push
 * token and notification setting in step. The constructor registers the channel that
 * showNotification posts to. onMessageReceived parses the message fields and hands them to
 * showNotification, which builds an intent to SplashActivity and posts it only when notification
 * permission is granted. Tokens arrive through onNewToken or fetchFcmToken and go to
 * sendTokenToServer. That method and updateNotificationsEnabled share the requestPending flag, so
 * while it is set any further update is dropped rather than queued.
 */
package com.fenvetix.pepperapp.data.network.firebase

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log

import com.fenvetix.pepperapp.SplashActivity
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.peppermove.home.ems.training.R

import com.google.firebase.messaging.RemoteMessage

import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.core.app.NotificationManagerCompat as NotificationPoster
import androidx.core.app.NotificationCompat.BigTextStyle as NotificationStyle

import org.json.JSONObject

import androidx.core.content.ContextCompat as ContextPermissions

import app.notify.NotificationSettingsListener

class FirebaseNotificationService : FirebaseMessagingService {
    /**
     * Set while a profile update request is running, so that no second one is sent.
     */
    var requestPending: Boolean = false;
    
    /**
     * Creates the push notification channel.
     */
    constructor() : super() {
        
        // Creating the notification channel.
        val context = ServiceProvider.provideAppContext();
        val channelName : CharSequence = context.getString(R.string.channel_name);
        val channelDescription : String = context.getString(R.string.channel_description);
        val importance = NotificationManager.IMPORTANCE_DEFAULT;
        
        // The channel id must match the one given to the builder in showNotification, or posts on
        // Android 8 and later have no channel to go to.
        val channel =
            NotificationChannel("pepper_push_notification", channelName, importance);
        channel.description = channelDescription;
        
        val notificationManager : NotificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager;
        
        // This runs each time the service object is constructed; registering an id that already
        // exists does not create a second channel.
        notificationManager.createNotificationChannel(channel);
        
    }
    
    /**
     * show the notification inside the app.
     */
    companion object {
        /**
         * Volatile, so a write from one thread is seen at once by the others.
         */
        @JvmField
        @Volatile
        var instance: FirebaseNotificationService? = null;
        
        /**
         * Function to show notification.
         */
        fun showNotification(
            title: String, body: String, videoId: Int?, categoryId: Int?, context: Context,
        ) {
            
            // Declaring intent for pending to SplashActivity.
            val intent = Intent(context, SplashActivity::class.java);
            // A tap starts SplashActivity in a fresh task and clears any activities the app
            // already had open.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
            
            // Extras are added only when both ids are present; with a videoId but no categoryId,
            // the notification opens the app with no extras.
            if (videoId != null && categoryId != null) {
                val bundle = Bundle();
                bundle.putInt("videoId", videoId);
                bundle.putInt("categoryId", categoryId);
                intent.putExtras(bundle);
            }
            
            // FLAG_IMMUTABLE stops the receiving side from altering the intent, and
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with
            // this call's.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            );
            
            val builder = NotificationBuilder(context, "pepper_push_notification");
            builder.setSmallIcon(R.drawable.ic_logo_small);
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setStyle(NotificationStyle());
            // 0 is NotificationCompat's default priority, the level used before Android 8, where
            // channel importance does not apply.
            builder.setPriority(0);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);
            
            val notificationManager = NotificationPoster.from(context);
            // Permission is checked against the app context rather than the context argument; if
            // POST_NOTIFICATIONS is not granted, nothing is posted.
            if (ContextPermissions.checkSelfPermission(
                    ServiceProvider.provideAppContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Id 1 is used for video notifications and 2 for the rest, so a new one of the
                // same kind replaces the one on screen: two video pushes in a row leave only the
                // second.
                val notificationId = if (videoId == null) 2 else 1;
                val notification = builder.build();
                val extras: BaseBundle? = notification.extras;
                // When the built notification's extras carry this flag, it is posted and then
                // cancelled under the same id right away; otherwise it is simply posted.
                if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                    // Side channel notifications are handed to the side channel by the manager.
                    notificationManager.notify(null, notificationId, notification);
                    notificationManager.cancel(null, notificationId);
                } else {
                    notificationManager.notify(null, notificationId, notification);
                }
            }
        }
    }
    
    /**
     * Sends the device's push token to the backend, as after a login.
     */
    fun initialize() {
        fetchFcmToken();
    }

    /**
     * Removes the notifications this app has posted.
     */
    fun clearUserNotifications() {
        // Removes every notification of this app, not only push notifications.
        NotificationPoster.from(ServiceProvider.provideAppContext()).cancelAll();
    }

    /**
     * Shows a notification for a received data message.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        
        // Extract the data from the message.
        val data = message.data;
        // Messages without a data payload post nothing here.
        if (!data.isEmpty()) {
            Log.d("FBPushMessage", "Message data payload: " + message.data);
            
            try {
                
                // Extracting the info.
                val title: String = message.data["title"] ?: return
                // A message without a title is dropped, and a missing body becomes an empty
                // string.
                val body: String = message.data["body"] ?: ""
                
                // A non-numeric id makes toInt throw; the catch below logs it and no notification
                // is posted. For example, title "Hi" with videoId "12" gives videoId 12 and
                // categoryId null, so id 1 is used with no extras.
                val videoId = if (message.data["videoId"] != null)
                    message.data["videoId"]?.toInt() else null;
                
                val categoryId = if (message.data["categoryId"] != null)
                    message.data["categoryId"]?.toInt() else null;
                
                // The service itself serves as the context.
                showNotification(title, body, videoId, categoryId, this);
                
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        
    }
    
    /**
     * on new token event received.
     */
    override fun onNewToken(token: String) {
        
        Log.d("FBPushMessage", "onNewToken: $token");
        // Empty tokens are not sent.
        if (token.isNotEmpty()) {
            sendTokenToServer(token);
        }
        
    }
    
    /**
     * Function to fetch the fcm token.
     */
    fun fetchFcmToken() {
        
        // This is asynchronous: the listener runs once the token task ends, and a failed task is
        // ignored without a retry.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener {
                if (it.isSuccessful) {
                    sendTokenToServer(it.result);
                }
            }
        );
        
    }
    
    /**
     * Called from onNewToken and fetchFcmToken; it sends the body {"token": token} to the profile
     * update URL.
     */
    fun sendTokenToServer(token: String) {
        
        // While requestPending is set, the token is dropped rather than queued, even if it differs
        // from the one in flight.
        if (requestPending) {
            return;
        }
        
        // Building the body.
        val obj = JSONObject();
        obj.put("token", token);
        
        // The flag is set before the call, so any update that arrives meanwhile returns early.
        requestPending = true;
        
        // The listener is given null as its value, together with this service.
        fireApiCall(
            21377, 2, obj,
            NetworkUrls.URL_UPDATE_PROFILE, NotificationSettingsListener(
                null,
                this
            )
        );
        
    }
    
    /**
     * Function to turn on or off the notifications.
     */
    fun updateNotificationsEnabled(value: Int) {
        
        // This shares the flag with sendTokenToServer, so a toggle made during a token upload is
        // dropped.
        if (requestPending) {
            return;
        }
        
        // Building the body.
        val obj = JSONObject();
        obj.put("notificationsEnabled", value);
        
        requestPending = true;
        
        // The listener is given the requested value, together with this service.
        fireApiCall(
            65837, 2, obj,
            NetworkUrls.URL_UPDATE_PROFILE, NotificationSettingsListener(
                value,
                this
            )
        )
        
    }
    
}
