/*
 * Lets the user pick one of three body types, sends the choice to the server, and changes the
 * stored user only after the server accepts it. onCreate loads the stored user, maps its body_type
 * string to selectedSex, attaches click listeners to the three option buttons and draws the
 * highlight through updateSexSelection. selectedSex is the shared state: updateSexSelection writes
 * it, btnSettingsSaveClicked turns it into the request body, and onNetworkResponse turns it into
 * the saved body_type. Save shows a progress dialog that the response handler dismisses, then
 * finishes on success or shows a toast on failure.
 */
package com.fenvetix.pepperapp.settings.profile

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding2.BaseActivity
import app.binding2.MathHelpers.loadUserFromStore
import bindings.SettingsProfileGenderInputBinding
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.peppermove.home.ems.training.R
import app.ui.handlers.ActionClickListener
import ui.home.ActionClickListener as HomeActionClickListener
import kotlin.LazyThreadSafetyMode.NONE
import org.json.JSONObject
import app.settings.SettingsClickListener
import app.dialog.ProgressDialogHelper
import app.dialog.fadeInDelayed

class SettingsProfileGenderInputActivity : BaseActivity(), NetworkResponseListener {

    /**
     * Used only for the debug log line in updateSexSelection.
     */
    val logTag = "SettingsProfGenInputAct"

    /**
     * -1 means none selected. A body_type other than the three known strings keeps -1, so nothing
     * is highlighted and saving sends "Other".
     */
    var selectedSex: Int = -1

    /**
     * Assigned in onCreate before any handler can run; reading it earlier throws
     * UninitializedPropertyAccessException. onNetworkResponse changes this same instance before
     * saving it.
     */
    lateinit var userModel: UserModel

    /**
     * Inflated on first access, which is the setContentView call in onCreate. NONE skips locking,
     * so this relies on access from a single thread.
     */
    val binding by lazy(NONE) { SettingsProfileGenderInputBinding.inflate(layoutInflater) }

    /**
     * Tags the profile update. Other tags only dismiss the dialog.
     */
    val requestCode = 2938

    fun btnSettingsSaveClicked(view: View) {
        fadeInDelayed(view)
        // The request body carries only the body type, so no other profile field is sent by this
        // screen.
        val jsonObject = JSONObject()
        // This mapping must match the one in onNetworkResponse and the reverse one in onCreate, or
        // the sent and stored values will differ.
        jsonObject.put(
            NetworkParams.PARAM_BODY_TYPE,
            when (selectedSex) {
                UserModel.SEX_FEMALE -> "Female"
                UserModel.SEX_MALE -> "Male"
                else -> "Other"
            }
        )

        // Shown before the call. onNetworkResponse dismisses it whatever the response tag.
        ProgressDialogHelper.show(this)
        // This activity is passed as the listener, and onNetworkResponse acts on the result only
        // when the tag equals requestCode.
        fireApiCall(requestCode, 2, jsonObject, NetworkUrls.URL_UPDATE_PROFILE, this)
    }

    /**
     * Leaves without any request, so the stored body_type and the profile screen keep their old
     * value.
     */
    fun btnSettingsDiscardClicked(view: View) {
        finish()
        fadeInDelayed(view)
    }

    /**
     * Same as discard: any unsaved selection is dropped.
     */
    fun btnToolbarSettingsBackClicked(view: View) {
        finish()
        fadeInDelayed(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Loaded once in onCreate, so the model reflects stored data at the time the screen
        // opened.
        userModel = loadUserFromStore(
            UserModel.Companion,
            App.application.memory,
            "null cannot be cast to non-null type com.fenvetix.pepperapp.models.UserModel"
        ) as UserModel
        // Matching is exact and case-sensitive, so for example "male" or null matches no branch
        // and selectedSex stays -1.
        when (userModel.body_type) {
            "Male" -> {
                selectedSex = UserModel.SEX_MALE
            }
            "Other" -> {
                selectedSex = UserModel.SEX_OTHER
            }
            "Female" -> {
                selectedSex = UserModel.SEX_FEMALE
            }
        }
        binding.profileInputFlHeader.tvToolbarText.text =
            getString(com.peppermove.home.ems.training.R.string.act_settings_edit_profile)
        binding.profileSexSelection.btnBodyTypeSettingsMale.setOnClickListener(ActionClickListener(1, this))
        binding.profileSexSelection.btnBodyTypeSettingsFemale.setOnClickListener(HomeActionClickListener(3, this))
        binding.profileSexSelection.btnBodyTypeSettingsOther.setOnClickListener(SettingsClickListener(this, 1))
        // With -1 this only applies the unselected look to all three options and leaves
        // selectedSex at -1.
        updateSexSelection(selectedSex)
    }

    override fun onNetworkResponse(which: Int, response: ResponseWrapper) {
        val progressDialog = ProgressDialogHelper.progressDialog
        if (progressDialog != null) {
            progressDialog.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }
        // The dialog is already gone at this point, so failures only need the toast.
        if (which == requestCode) {
            if (response.success) {
                // The local model changes only after the server confirms. It is then saved so
                // SettingsProfileActivity.onResume picks it up.
                userModel.body_type = when (selectedSex) {
                    UserModel.SEX_FEMALE -> "Female"
                    UserModel.SEX_MALE -> "Male"
                    else -> "Other"
                }
                // Saved before finish, so the profile screen's onResume reloads the new value when
                // it returns to the front.
                App.application.memory.saveObject(userModel, UserModel.MEMORY_KEY_USER)
                finish()
            } else {
                // The screen stays open with the selection unchanged, so another save sends the
                // same value again. userModel is not changed on this path.
                Toast.makeText(baseContext, "${response.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Always clears every option before highlighting one, so at most one option looks selected
     * after any call.
     */
    fun updateSexSelection(sex: Int) {
        // An unknown value leaves all three options unselected and does not change selectedSex.
        Log.d(logTag, "toggleSex: $sex")
        // Reset all three options to the unselected look first
        binding.profileSexSelection.btnBodyTypeSettingsMale.background =
            ContextCompat.getDrawable(baseContext, R.drawable.sh_sex_gender_unselected)
        binding.profileSexSelection.btnBodyTypeSettingsFemale.background =
            ContextCompat.getDrawable(baseContext, R.drawable.sh_sex_gender_unselected)
        binding.profileSexSelection.btnBodyTypeSettingsOther.background =
            ContextCompat.getDrawable(baseContext, R.drawable.sh_sex_gender_unselected)

        // Each unselected icon has its own tint color, while the selected state uses colorTwelve
        // for all three.
        binding.profileSexSelection.imgUserMale.setColorFilter(
            ContextCompat.getColor(baseContext, R.color.colorTwentySeven),
            PorterDuff.Mode.SRC_IN
        )
        binding.profileSexSelection.imgUserFemale.setColorFilter(
            ContextCompat.getColor(baseContext, R.color.colorFifteen),
            PorterDuff.Mode.SRC_IN
        )
        binding.profileSexSelection.imgUserOther.setColorFilter(
            ContextCompat.getColor(baseContext, R.color.colorTwentyEight),
            PorterDuff.Mode.SRC_IN
        )
        binding.profileSexSelection.tvSelectionMale.setTextColor(
            ContextCompat.getColor(baseContext, R.color.colorTextSecond)
        )
        binding.profileSexSelection.tvSelectionFemale.setTextColor(
            ContextCompat.getColor(baseContext, R.color.colorTextSecond)
        )
        binding.profileSexSelection.tvSelectionOther.setTextColor(
            ContextCompat.getColor(baseContext, R.color.colorTextSecond)
        )

        // Example: updateSexSelection(UserModel.SEX_FEMALE) first resets all three, then this
        // check fails, the next sets the female background, icon and label to the selected look
        // and stores SEX_FEMALE in selectedSex.
        if (sex == UserModel.SEX_MALE) {
            binding.profileSexSelection.btnBodyTypeSettingsMale.background =
                ContextCompat.getDrawable(baseContext, R.drawable.sh_sex_male_background_selected)
            binding.profileSexSelection.imgUserMale.setColorFilter(
                ContextCompat.getColor(baseContext, R.color.colorTwelve), PorterDuff.Mode.SRC_IN
            )
            binding.profileSexSelection.tvSelectionMale.setTextColor(
                ContextCompat.getColor(baseContext, R.color.colorTwelve)
            )
            // Kept in step with the highlight, so saving sends the last option shown as selected.
            selectedSex = UserModel.SEX_MALE
        } else if (sex == UserModel.SEX_FEMALE) {
            binding.profileSexSelection.btnBodyTypeSettingsFemale.background =
                ContextCompat.getDrawable(
                    baseContext, R.drawable.sh_sex_female_background_selected
                )
            binding.profileSexSelection.imgUserFemale.setColorFilter(
                ContextCompat.getColor(baseContext, R.color.colorTwelve), PorterDuff.Mode.SRC_IN
            )
            binding.profileSexSelection.tvSelectionFemale.setTextColor(
                ContextCompat.getColor(baseContext, R.color.colorTwelve)
            )
            selectedSex = UserModel.SEX_FEMALE
        } else if (sex == UserModel.SEX_OTHER) {
            binding.profileSexSelection.btnBodyTypeSettingsOther.background =
                ContextCompat.getDrawable(baseContext, R.drawable.sh_sex_other_background_selected)
            binding.profileSexSelection.imgUserOther.setColorFilter(
                ContextCompat.getColor(baseContext, R.color.colorTwelve), PorterDuff.Mode.SRC_IN
            )
            binding.profileSexSelection.tvSelectionOther.setTextColor(
                ContextCompat.getColor(baseContext, R.color.colorTwelve)
            )
            selectedSex = UserModel.SEX_OTHER
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
