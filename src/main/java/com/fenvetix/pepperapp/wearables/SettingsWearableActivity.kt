/*
 * Shows the user's wearable connections in a two-column grid and, when the stored Health Connect
 * feature flag is on, a panel to install Health Connect, grant its permissions or disconnect.
 * onCreate builds the views and subscribes to the view model's LiveData streams, and onResume then
 * refetches connections, reads Health Connect availability, checks permissions and starts a sync.
 * Results come back through the observers and the permission coroutine, which set
 * healthConnectInstalled and permissionsGranted and call updateHealthConnectUi to choose the
 * panel's texts and icon. Each of the connection, disconnect and sync state observers can end in
 * viewModel.logout() on a 401 error code.
 */
package com.fenvetix.pepperapp.wearables

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.WearablesListModel
import com.peppermove.home.ems.training.R
import com.taldevex.rook.sdk.RookHealthPermissionsManager
import com.taldevex.rook.sdk.domain.enums.HealthConnectAvailability
import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.domain.exception.DeviceNotSupportedException
import com.taldevex.rook.sdk.domain.exception.HealthConnectNotInstalledException
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException

import app.wearables.WearablesAdapter
import app.registration.WearableAndStepClickListener
import com.fenvetix.pepperapp.models.RequestState
import app.binding2.BaseActivity
import app.binding2.WorkoutViewModelFactory
import app.binding4.SettingsWearableBinding
import app.dialog.fadeInDelayed
import app.dialog.logPelleNexError
import app.binding2.UiStateHandler
import app.wearable.ResponseHandler
import app.wearable.WearableConnectFragment
import app.wearable.RookConnectionViewModel

import kotlinx.coroutines.launch

class SettingsWearableActivity : BaseActivity() {

    var wearables: List<WearablesListModel> = emptyList()
    lateinit var recyclerViewWearablesList: WearablesAdapter
    lateinit var binding: SettingsWearableBinding
    lateinit var viewModel: RookConnectionViewModel


    /**
     * Read once when the activity is constructed, with true when the key is absent, so storage
     * writes made while the activity lives do not change it; every Health Connect step below is
     * gated on it.
     */
    val healthConnectEnabled = ServiceProvider.provideUserStorage()
        .getBoolean("health_connect_feature_status", true)

    /**
     * Set only in onResume from the availability check; it decides whether the action button
     * installs Health Connect or disconnects.
     */
    var healthConnectInstalled = false
    /**
     * Holds the latest result of the asynchronous permission check, so code running in onResume
     * sees the value from the previous check until the new coroutine finishes.
     */
    var permissionsGranted = false
    var pendingRequest = false

    fun btnToolbarSettingsBackClicked(v: View) {
        finish()
        v.fadeInDelayed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_settings_wearable
        )
        binding.stateBinding.title.text = getString(R.string.wearables)

        viewModel = ViewModelProvider(
            this,
            WorkoutViewModelFactory()
        )[RookConnectionViewModel::class.java]

        // The launcher is registered here and unregistered in onDestroy under the same flag, so
        // the two calls stay paired.
        if (healthConnectEnabled) {
            // Register permissions request launcher
            Log.d("ROOK_SDK", "Registering all permissions request launcher...")
            RookHealthPermissionsManager.registerPermissionsRequestLauncher(this)
            Log.d("ROOK_SDK", "All permissions request launcher registered")
        }

        if (!healthConnectEnabled) {
            binding.actionLayout.visibility = View.GONE
        }

        // Before Health Connect is installed a tap opens the store; once onResume has seen it
        // installed, a tap asks the view model to disconnect wearables.
        binding.actionButton.setOnClickListener {
            if (!healthConnectInstalled) {
                // Open Play Store to install Health Connect
                viewModel.localSource.openPlayStoreToInstallHealthConnect(this)

            } else {
                viewModel.disconnectWearables()
            }
        }

        binding.actionLayout.setOnClickListener(WearableAndStepClickListener(1, this))

        findViewById<RecyclerView>(R.id.recyclerViewWearableStep).apply {
            // Two columns, so wearable tiles fill the grid in pairs.
            layoutManager = GridLayoutManager(context, 2)
            recyclerViewWearablesList = WearablesAdapter()
            adapter = recyclerViewWearablesList
            recyclerViewWearablesList.onItemClick = {
                if (it != null) {
                    // A connected one offers its disconnect, another opens its authorisation page.
                    UiStateHandler(this@SettingsWearableActivity, 3)(it)
                }
            }
        }

        binding.progressText.text = getString(
            if (healthConnectEnabled)
                R.string.syncWithOtherServices
            else
                R.string.syncWithServices
        )

        // Toggle manual sync button by tapping on title
        binding.titleText.setOnClickListener {
            // INVISIBLE keeps the button's space in the layout; any state other than VISIBLE, GONE
            // included, turns it visible on the next tap.
            binding.syncButton.visibility =
                if (binding.syncButton.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
        binding.syncButton.setOnClickListener { viewModel.localSource.syncHealthData() }

        // Fetch rook connection
        viewModel.connectionState.observe(this) {
            // Branch order matters: a pending state always shows progress, even when it also
            // carries an error code.
            when {
                it.pending -> {
                    binding.progressLayout.isVisible = true
                }

                // For example, a failure with code 500 lands here and hides the Health Connect
                // panel, while a 401 failure falls through to the next branch.
                !it.successful && it.errorCode != 401 -> {
                    binding.progressLayout.isVisible = false
                    binding.actionLayout.visibility = View.GONE
                }

                // Only a failure with code 401 reaches this branch.
                !it.successful -> {
                    binding.progressLayout.isVisible = false
                    viewModel.logout()
                }

                else -> {
                    binding.progressLayout.isVisible = false
                }
            }
        }

        // Connections response
        viewModel.connectionsResponse.observe(this) {
            Log.d("ROOK_SDK", "connectionsResponse -> $it")

            // Progress is hidden on every response, null or not, before the panel is refreshed.
            binding.progressLayout.isVisible = false

            it?.let {
                ResponseHandler(this, 0)(it)
            } ?: run {
                binding.actionLayout.visibility = View.GONE
            }

            // Runs after each response, so the panel's texts follow the latest installed and
            // permission flags.
            updateHealthConnectUi()
        }

        // Disconnect wearables (request)
        viewModel.disconnectResponse.observe(this) {
            Log.d("ROOK_SDK", "disconnectResponse -> $it")

            // A non-null response triggers a refetch, which in turn updates the list through
            // connectionsResponse; null is treated as a failed disconnect.
            if (it !== null) {
                viewModel.fetchConnections()
            } else {
                binding.progressLayout.isVisible = false
                Toast.makeText(
                    this,
                    getString(R.string.error_disconnect_wearable),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Disconnect wearables (state)
        viewModel.disconnectState.observe(this) {
            Log.d("ROOK_SDK", "disconnectState -> $it")

            // A successful state also refetches connections, so one disconnect can cause a fetch
            // from both this observer and the response observer; a failure other than 401 does
            // nothing here.
            when {
                it.pending -> binding.progressLayout.isVisible = true
                it.errorCode == 401 -> viewModel.logout()
                it.successful -> viewModel.fetchConnections()
                else -> {}
            }
        }

        // Manual sync state
        viewModel.syncState.observe(this) {
            Log.d("ROOK_SDK", "syncState -> $it")

            // Every other state, success included, is shown to the user as a toast of its text.
            if (it.errorCode == 401) {
                viewModel.logout()
            } else {
                Toast.makeText(this, "syncHealthData state: $it", Toast.LENGTH_LONG).show()
            }
        }

        if (healthConnectEnabled) {
            // Permissions and disconnection handling in Health Connect
            viewModel.localSource.deleteLiveData.observe(this) { disconnected ->
                Log.w("ROOK_SDK", "disconnectHealthConnectState -> $disconnected")

                // A null value means no disconnection result yet, so nothing happens.
                if (disconnected == null) {
                    return@observe
                }

                // A false value triggers nothing here, but updateHealthConnectUi reads it and
                // shows the grant-permission texts.
                if (disconnected) { // Disconnection succeeded
                    viewModel.fetchConnections()
                }
            }
        }

        lateinit var btnThreeStep: ConstraintLayout
        btnThreeStep = findViewById(R.id.btnThreeStep)
        // Shows the connect dialog fragment with no tag.
        btnThreeStep.setOnClickListener {
            WearableConnectFragment().show(supportFragmentManager, null)
        }
    }

    override fun onDestroy() {
        if (healthConnectEnabled) {
            Log.d("ROOK_SDK", "Unregistering all permissions request launcher...")
            RookHealthPermissionsManager.unregisterPermissionsRequestLauncher()
            Log.d("ROOK_SDK", "All permissions request launcher unregistered")
        }

        // Unregistering runs before super.onDestroy so the launcher is released while the activity
        // is still being torn down.
        super.onDestroy()
    }

    /**
     * launchTime is set by launchPermissionsRequest and resumeTime by onResume; both return to 0
     * once a quick return has been handled.
     */
    private var launchTime: Long = 0
    private var resumeTime: Long = 0
    var resumedOnce = false
    private var pendingUpdate = false

    override fun onResume() {
        super.onResume()

        // Connections are refetched on every resume, so changes made outside the app, such as in a
        // browser, appear when the user comes back.
        viewModel.fetchConnections()
        if (healthConnectEnabled) {

            if (healthConnectEnabled) {
                try {

                    val availability = RookHealthPermissionsManager.checkAvailability(this)
                    // Any availability other than installed or not installed hides the Health
                    // Connect panel without changing healthConnectInstalled.
                    when (availability) {
                        HealthConnectAvailability.NOT_INSTALLED -> {
                            healthConnectInstalled = false
                            updateHealthConnectUi()
                        }

                        HealthConnectAvailability.INSTALLED -> {
                            healthConnectInstalled = true
                            updateHealthConnectUi()
                        }

                        else -> binding.actionLayout.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // When availability can't be read, the feature status is stored as off; the
                    // flag on this instance stays as it was read at construction.
                    ServiceProvider.provideUserStorage().saveHealthConnectStatus(false)
                    // Log the error if the Health Connect availability can't be read
                    logPelleNexError("checkGoogleHealthAvailability", e.message ?: "")
                    e.printStackTrace()
                }
            }

            // Passing false only reads the permission state; the request itself starts only when
            // launchPermissionsRequest is called.
            checkHealthConnectPermissions(false)
            viewModel.localSource.syncHealthData()

            // For example, a request launched at 10,000 ms and a resume at 10,300 ms give 300 ms,
            // under the 500 ms limit, so Health Connect is opened for the user; a resume at 12,000
            // ms gives 2,000 ms and nothing is shown.
            if (!permissionsGranted) {
                if (launchTime != 0L) {
                    resumeTime = System.currentTimeMillis()
                }
            }

            // The permissions request returned almost at once: ask the user to grant them from the system settings
            if (launchTime != 0L && resumeTime != 0L && resumeTime - launchTime < 500) {
                val localSource = viewModel.localSource
                App.scope.launch { localSource.openHealthConnect() }
                // Resetting both times keeps the same launch from opening Health Connect again on
                // a later resume.
                launchTime = 0
                resumeTime = 0

                Toast.makeText(
                    this,
                    getString(R.string.wearables_permission_request_from_system_settings),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Runs the check in a coroutine and returns at once; the result updates permissionsGranted,
     * the stored flag and the UI only when the coroutine finishes.
     */
    private fun checkHealthConnectPermissions(requestPermissions: Boolean) {
        try {
            lifecycleScope.launch {
                val result = viewModel.localSource.permissionsManager.checkPermissions(HealthPermission.PHYSICAL)

                // A success stores the granted flag in user storage and, when requestPermissions
                // is true and permissions are missing, starts the request; a failure is only
                // logged and leaves permissionsGranted as it was.
                result.fold(
                    onSuccess = { granted ->
                        permissionsGranted = granted

                        if (!permissionsGranted && requestPermissions) {
                            launchPermissionsRequest()
                        }

                        ServiceProvider.provideUserStorage()
                            .putBoolean(
                                "wearable_permissions_granted",
                                granted
                            )
                    },
                    onFailure = {
                        val errorDescription = " permission error: " + when (it) {
                            is SDKNotInitializedException -> "SDKNotInitializedException: ${it.message}"
                            is UserNotInitializedException -> "UserNotInitializedException: ${it.message}"
                            is HealthConnectNotInstalledException -> "HealthConnectNotInstalledException: ${it.message}"
                            is DeviceNotSupportedException -> "DeviceNotSupportedException: ${it.message}"
                            else -> it.message
                        }

                        Log.e("Health Connect error", errorDescription.toString())
                    }
                )

                // Runs after both success and failure, so the panel always reflects the current
                // flags once the check ends.
                updateHealthConnectUi()
            }
        } catch (e: Exception) {
            ServiceProvider.provideUserStorage().saveHealthConnectStatus(false)
            logPelleNexError("syncHealthData", e.message ?: "")
            e.printStackTrace()
        }
    }

    fun updateHealthConnectUi() {
        // With the feature off the panel is already hidden in onCreate, so its texts are left
        // alone.
        if (!healthConnectEnabled) {
            return
        }

        when {
            // Health Connect not installed
            !healthConnectInstalled -> {
                // Checked first, so a device without Health Connect is asked to install it
                // whatever the permission state is.
                binding.actionText.text = getString(R.string.install_health_connect_desc)
                binding.actionButton.text = getString(R.string.install_health_connect)
                binding.statusIcon.visibility = View.GONE
            }

            // Permissions not granted in Health Connect
            !permissionsGranted ||
                    viewModel.user.disconnect_wearables == true ||
                    viewModel.localSource.deleteLiveData.value == false
            -> {
                // Reached when permissions are missing, the user record's disconnect_wearables is
                // true, or the latest Health Connect disconnection result is false; a null value
                // in either nullable field does not match.
                binding.actionText.text = getString(R.string.syncWithHealthConnectDescription)
                binding.actionButton.text = getString(R.string.grant_permission_health_connect)
                binding.statusIcon.visibility = View.GONE
            }

            // Wearable connected to Health Connect
            else -> {
                binding.actionText.text =
                    getString(R.string.syncWithHealthConnectSuccessDescription)
                binding.actionButton.text = getString(R.string.disconnect_wearable_button)
                // The status icon shows only in this connected state; the other two states hide
                // it.
                binding.statusIcon.visibility = View.VISIBLE
            }
        }
    }

    fun launchPermissionsRequest() {

            // Recorded before the request opens, so onResume can measure how soon the user came
            // back and decide whether to send them to the system settings.
            launchTime = System.currentTimeMillis()

            Log.d("ROOK_SDK", "Launching all permissions request...")
            RookHealthPermissionsManager.launchPermissionsRequest(HealthPermission.PHYSICAL)
            Log.d("ROOK_SDK", "All permissions request launch")

    }
}
