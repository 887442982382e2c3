/*
 * Settings screen for turning push notifications on or off. onCreate loads the stored user, sets
 * the switch from its notifications_enabled flag, and shows or hides the details container to
 * match. It then attaches two listeners: a checked-change listener that sends the new value, 1 or
 * 0, through the notification service and updates visibility, and a click listener that asks for
 * the notification permission on newer Android versions.
 */
package com.fenvetix.pepperapp.settings

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.binding2.BaseActivity
import base.loadUserFromStore
import databinding.PushNotificationsBinding
import app.dialog.fadeInDelayed
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.UserModel
import com.peppermove.home.ems.training.R

class SettingsPushNotificationsActivity : BaseActivity() {

    lateinit var userModel: UserModel
    var notificationsEnabled: Int? = null

    val binding by lazy(LazyThreadSafetyMode.NONE) { PushNotificationsBinding.inflate(layoutInflater) }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity is started; the result callback does nothing, so a grant or a denial
     * leaves the screen unchanged.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
    }

    fun btnToolbarSettingsBackClicked(view: View) {
        finish()
        fadeInDelayed(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userModel = UserModel.loadUserFromStore(App.application.memory) as UserModel
        setContentView(binding.root)
        // Setting the switch here, before the listeners are attached, keeps this initial state
        // from being sent to the notification service.
        binding.notificationsSwitch.setChecked(userModel.notifications_enabled == 1)
        notificationsEnabled = userModel.notifications_enabled
        if(binding.notificationsSwitch.isChecked())
            // INVISIBLE rather than GONE keeps the container's space in the layout, so the screen
            // does not shift when the switch is toggled.
            binding.detailsContainer.visibility = View.VISIBLE
        else
            binding.detailsContainer.visibility = View.INVISIBLE

        // Toggles visibility and sends the new state (PUT /users), which the stored user takes on success.
        binding.notificationsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            ServiceProvider.provideNotificationService().updateNotificationsEnabled(if (isChecked) 1 else 0)
            if(isChecked){
                binding.detailsContainer.visibility = View.VISIBLE
            }else{
                binding.detailsContainer.visibility = View.INVISIBLE
            }
        }

        binding.notificationsSwitch.setOnClickListener {
           // POST_NOTIFICATIONS is a runtime permission only from API 33 on; by the time this
           // click listener runs the switch has already toggled, so the request is made only when
           // the click turned notifications on.
           if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && binding.notificationsSwitch.isChecked) {
               resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
           }
        }

        binding.toolbar.tvToolbarTitleSettings.text = getString(R.string.act_settings_push_notifications)
    }

}
