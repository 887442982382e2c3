/*
 * Shows the stored user's profile, sends each field to an edit screen, and handles two server
 * replies: account deletion and hiding the username on the leaderboard. onResume reloads the
 * stored user every time the screen comes back, so changes made in the edit screens appear on
 * return. The delete dialog and the hide-username switch get listeners that receive this activity,
 * and replies arrive in onNetworkResponse under ids 2388 and requestCode. A successful deletion
 * resets the download tracker, wipes stored data except one flag, ends every activity in the task
 * and starts SplashActivity.
 */
package com.fenvetix.pepperapp.settings.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding2.BaseActivity
import app.binding2.MathHelpers.loadUserFromStore
import app.binding4.SettingsProfileBinding
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.SplashActivity
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import app.download.DownloadComponents
import kotlin.LazyThreadSafetyMode.NONE
import app.viewbinding.DeleteAccountListener
import app.viewbinding.HideUsernameListener
import app.dialog.DateUtils
import app.dialog.DialogHelper
import app.dialog.ProgressDialogHelper
import app.dialog.fadeInDelayed

class SettingsProfileActivity : BaseActivity(), NetworkResponseListener {

    /**
     * This is assigned in onResume and read by the click handlers; reading it before the first
     * onResume would throw UninitializedPropertyAccessException.
     */
    lateinit var userModel: UserModel

    val binding by lazy(NONE) { SettingsProfileBinding.inflate(layoutInflater) }

    /**
     * onNetworkResponse uses this id for the hide-username reply, kept apart from 2388, the
     * deletion reply.
     */
    val requestCode = 2341

    fun btnProfilePasswordClicked(view: View) {
        fadeInDelayed(view)
        // Input type 3 is sent with empty values, so no current password is passed to the input
        // screen.
        openTextInput(3, "", "")
    }

    fun btnProfileHeightClicked(view: View) {
        fadeInDelayed(view)
        // The current value goes in as value1 and its unit as value2; weight uses type 5 the same
        // way, and age uses type 4 with no unit.
        openTextInput(6, userModel.height.toString(), userModel.height_unit)
    }

    fun btnProfileWeightClicked(view: View) {
        fadeInDelayed(view)
        openTextInput(5, userModel.weight.toString(), userModel.weight_unit)
    }

    fun btnProfileAgeClicked(view: View) {
        fadeInDelayed(view)
        openTextInput(4, userModel.date_of_birth.toString(), "")
    }

    fun btnProfileTrainingPreferencesClicked(view: View) {
        fadeInDelayed(view)
        startActivity(Intent(this, SettingsProfileTrainingPreferenceActivity::class.java))
    }

    fun btnProfileBodyTypeClicked(view: View) {
        fadeInDelayed(view)
        startActivity(Intent(this, SettingsProfileGenderInputActivity::class.java))
    }

    fun btnProfileDeleteAccountClicked(view: View) {
        fadeInDelayed(view)
        // The dialog's listener gets this activity, whose onNetworkResponse handles id 2388 by
        // wiping the account data.
        DialogHelper.showDialog(
            this@SettingsProfileActivity,
            getString(com.peppermove.home.ems.training.R.string.act_settings_delete_account),
            getString(com.peppermove.home.ems.training.R.string.are_you_sure_you_want_to_delete_account),
            getString(com.peppermove.home.ems.training.R.string.no_go_back),
            getString(com.peppermove.home.ems.training.R.string.yes_i_am_sure),
            DeleteAccountListener(this@SettingsProfileActivity),
            false, null, null, null, null, null, "xSign", null
        )
    }

    fun btnToolbarSettingsBackClicked(view: View) {
        finish()
        fadeInDelayed(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The stored flag defaults to true, so a user with no stored value sees the error text and
        // a checked switch.
        if (App.application.memory.getBoolean2("leaderboard_username_hide", true)) {
            binding.profileSettingsTxtSettingError.visibility = View.VISIBLE
        } else {
            binding.profileSettingsTxtSettingError.visibility = View.INVISIBLE
        }
        // The listener is removed while the switch is set from storage, so this programmatic
        // change does not fire HideUsernameListener; it is attached again right after.
        binding.actSettingsHideUsername.setOnCheckedChangeListener(null)
        binding.actSettingsHideUsername.isChecked =
            App.application.memory.getBoolean2("leaderboard_username_hide", true)
        binding.actSettingsHideUsername.setOnCheckedChangeListener(HideUsernameListener(this))
        binding.toolbar.tvToolbarText.text =
            getString(com.peppermove.home.ems.training.R.string.act_settings_edit_profile)
    }

    override fun onNetworkResponse(which: Int, response: ResponseWrapper) {
        if (which == 2388) {
            val progressDialog = ProgressDialogHelper.progressDialog
            if (progressDialog != null) {
                progressDialog.dismiss()
                ProgressDialogHelper.progressDialog?.cancel()
                ProgressDialogHelper.progressDialog = null
            }
            if (response.success) {
                // The download tracker is reset before the store is wiped.
                DownloadComponents
                    .getDownloadTracker(ServiceProvider.provideAppContext())
                    .reset()
                val memory = App.application.memory
                // The party info flag survives the wipe of all stored data
                val showTrainingPartyInfo = memory.getBoolean2(
                    "party_create_join_info_show", true
                )
                // commit writes synchronously, so the clear is finished before the party flag is
                // put back and before the app restarts.
                memory.editor.clear().commit()
                memory.putBoolean2(
                    "party_create_join_info_show",
                    showTrainingPartyInfo
                )
                // finishAffinity closes every activity in this task, and the purchase session and
                // PelleNexManager are cleared before SplashActivity starts again from the emptied
                // store.
                finishAffinity()
                val appAnalyticsTracker = ServiceProvider.provideAnalyticsTracker()
                appAnalyticsTracker.purchasesInstance.invalidateCustomerInfoCache()
                appAnalyticsTracker.purchasesInstance.logOut()
                ServiceProvider.providePelleNexManager().clear()
                startActivity(Intent(this, SplashActivity::class.java))
            } else {
                val failedDialog = ProgressDialogHelper.progressDialog
                if (failedDialog != null) {
                    failedDialog.dismiss()
                    ProgressDialogHelper.progressDialog?.cancel()
                    ProgressDialogHelper.progressDialog = null
                }
                Toast.makeText(baseContext, "${response.message}", Toast.LENGTH_LONG).show()
            }
        } else if (which == requestCode) {
            if (response.success) {
                val memory = App.application.memory
                // The stored flag is flipped rather than copied from the switch, so a stored true
                // becomes false and a stored false becomes true on each successful reply.
                val old_username_hide = App.application.memory.getBoolean2(
                    "leaderboard_username_hide", true
                )
                memory.putBoolean2(
                    "leaderboard_username_hide",
                    !old_username_hide
                )
                val progressDialog = ProgressDialogHelper.progressDialog
                if (progressDialog != null) {
                    progressDialog.dismiss()
                    ProgressDialogHelper.progressDialog?.cancel()
                    ProgressDialogHelper.progressDialog = null
                }
            } else {
                val failedDialog = ProgressDialogHelper.progressDialog
                if (failedDialog != null) {
                    failedDialog.dismiss()
                    ProgressDialogHelper.progressDialog?.cancel()
                    ProgressDialogHelper.progressDialog = null
                }
                Toast.makeText(baseContext, "${response.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The user is reloaded on every resume so that edits made in the child edit screens show
        // when the user returns.
        userModel = loadUserFromStore(
            UserModel.Companion,
            App.application.memory,
            "null cannot be cast to non-null type com.fenvetix.pepperapp.models.UserModel"
        ) as UserModel
        binding.actSettingsTxtUsername.text = "${userModel.username}"
        binding.actSettingsTxtEmail.text = "${userModel.email}"
        binding.actSettingsTxtPassword.text = "********"
        // Any body_type other than exactly "Female" or "Male" is shown with the other-gender
        // string.
        val userSex = getString(
            when (userModel.body_type) {
                "Female" -> com.peppermove.home.ems.training.R.string.gender_female
                "Male" -> com.peppermove.home.ems.training.R.string.gender_male
                else -> com.peppermove.home.ems.training.R.string.gender_other
            }
        )
        binding.actSettingsTxtBodyType.text = userSex
        // A date_of_birth that cannot be parsed becomes null instead of throwing, and is then
        // passed to formatWith as is.
        binding.actSettingsTxtAge.text = DateUtils.formatWith(
            try { DateUtils.utcFormat.parse(userModel.date_of_birth) } catch (e: Exception) { null },
            DateUtils.dateFormat
        )
        binding.actSettingsTxtWeight.text =
            "${userModel.weight} ${userModel.weight_unit}"
        binding.actSettingsTxtHeight.text =
            "${userModel.height} ${userModel.height_unit}"
        // With categories present, the row shows their count (three ids give "3") and returns
        // early; with no survey or no ids, the text is cleared.
        if (userModel.survey != null) {
            val categoryIds = userModel.survey?.categoryIds
            if (categoryIds != null) {
                binding.actSettingsTxtTrainingPreferences.text =
                    "${categoryIds.size}"
                return
            }
        }
        binding.actSettingsTxtTrainingPreferences.text = ""
    }

    /**
     * Starts SettingsProfileTextInputActivity with a field code and up to two values under these
     * extra keys; the handlers use 3 for password, 4 for age, 5 for weight and 6 for height.
     */
    fun openTextInput(inputType: Int, value1: String, value2: String) {
        startActivity(
            Intent(
                this, SettingsProfileTextInputActivity::class.java
            ).apply {
                putExtra("ACTIVITY_INPUT_TYPE_INTENT_KEY", inputType)
                putExtra("ACTIVITY_INPUT_TYPE_VALUE_1_INTENT_KEY", value1)
                putExtra("ACTIVITY_INPUT_TYPE_VALUE_2_INTENT_KEY", value2)
            })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
