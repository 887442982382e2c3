package repository

import androidx.lifecycle.MutableLiveData
import api.BatteryWhitelist
import api.ProfileApi
import api.Source
import app.subscription.SubscriptionManager
import com.fenvetix.pepperapp.ServiceProvider

/**
 * The signed-in user's session state kept on the device: the wearable connection, the pending
 * wearable disconnect, the login flag and the subscription gate (answered by SubscriptionManager).
 */
class SessionRepository(
    val authRepository: BatteryWhitelist,
    val profileApi: ProfileApi,
    val syncApi: Source,
) {
    /** Asks the categories screen to show the wearable alert (true); cleared with null once handled. */
    @JvmField val liveData = MutableLiveData<Boolean?>()

    /** The same LiveData, under the name the categories screen observes. */
    val navigationState: MutableLiveData<Boolean?> get() = liveData

    @get:JvmName("wearableConnected")
    val isWearableConnected: Boolean get() = isSessionActive()

    fun isWearableConnected(): Boolean = isSessionActive()

    /** Strength minutes the stored user has trained today. */
    val currentDayWorkoutMinutes: Int get() = ServiceProvider.provideCurrentUser().strengthMinutes

    fun setDisconnectWearables(disconnect: Boolean) {
        ServiceProvider.provideUserStorage().putBoolean2(KEY_DISCONNECT_WEARABLES, disconnect)
    }

    fun setLoggedIn(loggedIn: Boolean) {
        ServiceProvider.provideUserStorage().putBoolean2(KEY_LOGGED_IN, loggedIn)
    }

    /**
     * Whether a workout needs the network to check the subscription: true once the locally known
     * expiry has passed, null when none is known.
     */
    fun isInternetRequired(): Boolean? = SubscriptionManager.getInstance().isSubscriptionActiveLocally()

    fun hasActiveSubscription(): Boolean = SubscriptionManager.getInstance().isSubscribed()

    companion object {
        const val KEY_DISCONNECT_WEARABLES = "disconnect_wearables"
        const val KEY_LOGGED_IN = "logged_in"
        const val KEY_WEARABLE_CONNECTED = "wearable_ext_connected"

        @Volatile
        @JvmField
        var instance: SessionRepository? = null

        /** True while a wearable is connected (stored by the wearable connections screen). */
        @JvmStatic
        fun isSessionActive(): Boolean =
            ServiceProvider.provideUserStorage().getBoolean2(KEY_WEARABLE_CONNECTED, false)
    }
}
