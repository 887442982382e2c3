/*
 * Lets the user turn audio notifications on or off. onCreate loads the stored UserModel and sets
 * the switch from it. The switch listener only changes the visibility of tvfefs. onStop copies the
 * switch state back into the model and saves it under UserModel.MEMORY_KEY_USER.
 */
package com.fenvetix.pepperapp.settings

import android.os.Bundle
import android.view.View
import app.binding2.BaseActivity
import app.binding2.MathHelpers.loadUserFromStore
import databinding.ActivitySettingsAudioBinding
import app.dialog.fadeInDelayed
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.UserModel
import com.peppermove.home.ems.training.R

class SettingsAudioActivity : BaseActivity() {
    companion object {
        const val defaultValue = 0
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySettingsAudioBinding.inflate(layoutInflater) }
    lateinit var userModel: UserModel

    fun btnToolbarSettingsBackClicked(view: View) {
        finish()
        view.fadeInDelayed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val memory = App.application.memory
        // The result is force-cast to UserModel, so onCreate throws if the store yields anything
        // else; userModel must be set here before onStop reads it.
        userModel = loadUserFromStore(
            UserModel.Companion, memory,
            "null cannot be cast to non-null type com.fenvetix.pepperapp.models.UserModel"
        ) as UserModel

        setContentView(binding.root)
        binding.actionBar.tvActionBarTitle.text = getString(R.string.act_settings_audio_settings)

        binding.switchAudioNotifications.isChecked = userModel.isAudioNotificationsEnabled

        if (binding.switchAudioNotifications.isChecked) {
            binding.tvfefs.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the label's space in the layout, so the screen does
            // not shift when the switch flips.
            binding.tvfefs.visibility = View.INVISIBLE
        }

        binding.switchAudioNotifications.setOnCheckedChangeListener { compoundButton, boolean ->
            if (boolean) {
                binding.tvfefs.visibility = View.VISIBLE
            } else {
                binding.tvfefs.visibility = View.INVISIBLE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The setting is saved only here, so every stop, including leaving with the back button,
        // stores the switch's current state.
        userModel.isAudioNotificationsEnabled = binding.switchAudioNotifications.isChecked
        App.application.memory.saveObject(userModel, UserModel.MEMORY_KEY_USER)
    }
}
