/*
 * Launch screen that routes the user by stored login state. With a saved user it records any video
 * and category extras and refreshes the session token. The refresh result comes back through
 * onNetworkResponse, which hands it to SplashLoginTask after a short delay. Without a saved user
 * it opens the welcome screen after one second. A dynamic link found in the launch intent is
 * passed to UiStateHandler on its own. The activity finishes itself as soon as it pauses.
 */
package com.fenvetix.pepperapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.binding2.BaseActivity
import app.binding2.SplashLoginTask
import app.binding2.UiStateHandler
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.peppermove.home.ems.training.R
import org.json.JSONObject

class SplashActivity : BaseActivity(), NetworkResponseListener {

    private val logTag: String = "SplashActivity"
    /**
     * Tags the refresh-token call so onNetworkResponse can match its reply.
     */
    private val refreshRequestCode: Int = 742
    var pendingLink: String? = null
    var videoId: Int? = null
    var categoryId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Close this instance when the launcher starts it again while the task already runs
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && intent.action.equals(Intent.ACTION_MAIN, ignoreCase = false)) {
            finish()
            return
        }

        // Runs in parallel with the login path below; the listeners are scoped to this activity,
        // so they are dropped once it stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->

                if (pendingDynamicLinkData != null) {
                    val deepLink: Uri? = pendingDynamicLinkData.link
                    if (deepLink != null) {
                        UiStateHandler(this, 0).invoke(pendingDynamicLinkData)
                    }
                }
            }.addOnFailureListener(
                this
            ) { e ->
                Log.e(logTag, "[$logTag] Getting link failed")
                Log.e(logTag, "[$logTag] Getting link failed error name: ${e.javaClass.canonicalName}")
                Log.e(logTag, "[$logTag] Getting link failed error stacktrace: ${e.stackTraceToString()}")
            }

        // Config user
        val userData = App.application.memory.getObject<UserModel>(UserModel.MEMORY_KEY_USER)
        if (userData != null) {

            // Both extras must be present; with only one, videoId and categoryId both stay null.
            if (intent.extras != null && intent.extras!!.containsKey("videoId") && intent.extras!!.containsKey("categoryId")) {
                videoId = intent.extras!!.getInt("videoId")
                categoryId = intent.extras!!.getInt("categoryId")
            }

            // refresh token
            val params = JSONObject()
            params.put(NetworkParams.PARAM_REFRESH_TOKEN, "${userData.refreshToken}")
            // Stored notifications are cleared before the refresh call is made.
            ServiceProvider.provideNotificationService().clearUserNotifications()
            fireApiCall(refreshRequestCode, 1, params, NetworkUrls.URL_REFRESH_TOKEN, this, this)

            //if Rook Error
            if(!ServiceProvider.provideUserStorage().getBoolean("health_connect_feature_status", true)){
                try {
                    val bundle: Bundle = Bundle()
                    bundle.putString("USER_ID", "${userData.user_id}")
                    bundle.putString("STATE", "ROOK_SDK_NOT_AVAILABLE")
                    FirebaseAnalytics.getInstance(this).logEvent("ROOK_SDK_ERROR_DATA", bundle)
                }catch(ex:Exception){
                    ex.printStackTrace()
                }
            }
        }
        else{
            // Posted on the main looper so the welcome screen starts one second after the splash
            // layout appears.
            Handler(Looper.getMainLooper()).postDelayed({
                // Start welcome activity
                startActivity(Intent(this, WelcomeActivity::class.java).apply { if (pendingLink?.isNotEmpty() == true) putExtra("party_code", pendingLink) })
            }, 1000)
        }
    }

    /**
     * Only the refresh reply is handled; other request codes are ignored.
     */
    override fun onNetworkResponse(requestCode: Int, responseWrapper: ResponseWrapper) {
        when (requestCode) {
            refreshRequestCode -> {
                val runnable = SplashLoginTask(responseWrapper, this)
                // SplashLoginTask runs on the main thread 500 ms after the reply arrives.
                Handler(Looper.getMainLooper()).postDelayed(runnable, 500)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Finishing on pause keeps the splash out of the back stack, so Back from the next screen
        // never returns to it.
        finish()
    }


    companion object {
        private const val NO_VALUE = 0
    }
}
