package app.pellenex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.dialog.logPelleNexError
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.peppermove.home.ems.training.R
import com.taldevex.rook.sdk.RookConfigurationManager
import com.taldevex.rook.sdk.RookEventManager
import com.taldevex.rook.sdk.RookHealthPermissionsManager
import com.taldevex.rook.sdk.RookStepsManager
import com.taldevex.rook.sdk.RookSummaryManager
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import kotlinx.coroutines.launch

/**
 * The app's entry to the health-data SDK: configures and starts it, keeps the SDK user in step with
 * the app's user and syncs the Health Connect data. Built once by ServiceProvider.
 */
class PelleNexService(val configurationManager: RookConfigurationManager) {

    val permissionsManager = RookHealthPermissionsManager(configurationManager)
    private val summaryManager = RookSummaryManager(configurationManager)
    private val eventManager = RookEventManager(configurationManager)

    /**
     * The phone's own step counter, the SDK user's second data source ("android", registered with the
     * user): its service counts the step detector's steps per day and its 12-hour worker uploads them.
     */
    private val stepsManager by lazy { RookStepsManager(ServiceProvider.provideAppContext()) }

    /** True once the SDK user is registered (Health Connect connected), false once it is deleted. */
    val _deleteLiveData = MutableLiveData<Boolean>()
    val deleteLiveData: MutableLiveData<Boolean> get() = _deleteLiveData

    /** Result of the last SDK start; null while it runs. */
    val initLiveData = MutableLiveData<Boolean>()

    /** Set when the SDK user was dropped because the wearables were disconnected elsewhere: the home screen's alert. */
    val syncLiveData: MutableLiveData<Boolean?> get() = liveData

    /** Asks the home screen for the wearable alert; cleared to null once the alert was answered. */
    @JvmField
    val liveData = MutableLiveData<Boolean?>()

    /**
     * Sets the client credentials from the app's resources and starts the SDK in App.scope. Throws
     * when the environment resource names no [RookEnvironment].
     */
    fun initialize() {
        val context = ServiceProvider.provideAppContext()
        configurationManager.setConfiguration(
            RookConfiguration(
                context.getString(R.string.pellenex_client_uuid),
                context.getString(R.string.pellenex_secret_key),
                RookEnvironment.valueOf(context.getString(R.string.pellenex_environment)),
            )
        )
        App.scope.launch {
            InitializeAction(this@PelleNexService, StringBuilder())
        }
    }

    /** Confirm button of the Health Connect disconnect dialog: removes the SDK user. */
    fun connect() {
        App.scope.launch { deleteUser() }
    }

    /**
     * Starts the step counting once an SDK user exists (it fails, logged by the SDK, while the Android
     * permissions are missing), then syncs yesterday's summaries and events and whatever earlier syncs left pending.
     */
    fun syncHealthData() {
        App.scope.launch {
            try {
                if (configurationManager.getUserID() != null) stepsManager.start()
                summaryManager.syncYesterdaySummaries()
                eventManager.syncYesterdayEvents()
                summaryManager.syncPendingSummaries()
                eventManager.syncPendingEvents()
            } catch (e: Exception) {
                Log.e("ROOK_SDK", "syncHealthData: ${e.message}")
                logPelleNexError("syncHealthData", e.message ?: "")
            }
        }
    }

    /** Checks the SDK user against the app's user and syncs (statistics screen). */
    fun sync() {
        App.scope.launch { CheckAutoDisconnectAction(false, this@PelleNexService, null) }
    }

    fun updateUserId(userId: String) {
        App.scope.launch { UpdateUserIdAction(StringBuilder(), this@PelleNexService, userId) }
    }

    /** Deletes the SDK user at the SDK server and locally; on success the user counts as disconnected. */
    suspend fun deleteUser() {
        configurationManager.deleteUserFromRook()
            .onSuccess { _deleteLiveData.postValue(false) }
            .onFailure { e ->
                Log.e("ROOK_SDK", "Error deleting user: ${e.message}")
                logPelleNexError("deleteUser", e.message ?: "")
            }
    }

    /** Log out or account deletion: forgets the SDK user locally. */
    fun clear() {
        configurationManager.clearUserID().onFailure { e ->
            Log.e("ROOK_SDK", "Error clearing user: ${e.message}")
        }
        _deleteLiveData.postValue(false)
    }

    suspend fun openHealthConnect() {
        OpenHealthConnectAction(this)
    }

    suspend fun openHealthConnectAction() {
        openHealthConnect()
    }

    fun openPlayStoreToInstallHealthConnect(activity: Activity) {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata")
            )
        )
    }

    companion object {
        @Volatile
        var instance: PelleNexService? = null
    }
}
