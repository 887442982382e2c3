/*
 * Runs a two-step password reset screen: step1 comes first, and step2 collects the reset code and
 * a new password and posts them. onNetworkResponse routes replies by requestResetCode or
 * requestChangePassword. A successful code reply hides step1, shows step2 and clears resetStep. A
 * successful change reply opens a dialog whose result can close the screen.
 * btnResetPasswordClicked checks the code and the password rules locally before sending, and marks
 * the failing field otherwise. PasswordValidatorPopupHelper, set up in onCreate, supplies the
 * rules and the error popups.
 */
package com.fenvetix.pepperapp

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import app.binding2.BaseActivity
import app.binding2.ClickHandler
import app.binding4.ForgotPasswordBinding
import app.dialog.DialogHelper
import app.dialog.PasswordValidatorPopupHelper
import app.dialog.ProgressDialogHelper
import app.dialog.DismissCallback
import app.dialog.fadeInDelayed
import com.android.volley.Request
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.peppermove.home.ems.training.R
import compat.DeviceInfo
import org.json.JSONObject

class ForgotPasswordActivity: BaseActivity(), NetworkResponseListener {
    val tag: String = "ForgotPasswordActivity"
    val requestResetCode = 997
    val requestChangePassword = 993
    /**
     * True while the first step is showing; onNetworkResponse sets it false once a code request
     * succeeds.
     */
    var resetStep = true
    /**
     * Sent unchanged as PARAM_EMAIL in the change-password request.
     */
    var email = ""
    /**
     * Each flag records whether its field currently shows plain text; the toggle methods flip it.
     */
    var passwordVisible = false
    var repeatPasswordVisible = false
    lateinit var passwordValidatorHelper: PasswordValidatorPopupHelper

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding must be created and used on
     * one thread; here that is the main thread, starting in onCreate.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        app.binding2.ViewBindingFactory(this, 0).invoke() as ForgotPasswordBinding
    }
    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        resetStep = true
        binding.header.tvHeader.text = getString(R.string.login_forgot_password)
        // The helper gets both fields' contexts for its popups, the scroll view to follow and the
        // two fields, all before the validation calls below use it.
        passwordValidatorHelper = PasswordValidatorPopupHelper(this)
        passwordValidatorHelper.apply {
            createPopups(binding.etResetPasswordPassword.context, binding.etResetPasswordPasswordRepeat.context)
            bindScrollLayout(
                binding.scrollViewForgotPassword,
                binding.scrollViewForgotPassword
            )
            bindPasswordFields(
                binding.etResetPasswordPassword,
                binding.etResetPasswordPasswordRepeat
            )
            bindScrollChanged(
                binding.scrollViewForgotPassword,
                binding.etResetPasswordPassword,
                binding.etResetPasswordPasswordRepeat
            )
        }

        // Only the send button is wired here; ClickHandler with index 0 chooses its action.
        binding.btnSendRequest.setOnClickListener(ClickHandler(0, this))
    }

    /**
     * The shared progress dialog is dismissed and cleared before the reply is read, so the next
     * Show starts fresh. Replies with any other request code only close the dialog and log.
     */
    override fun onNetworkResponse(requestCode: Int, responseWrapper: ResponseWrapper) {
        val progressDialog = ProgressDialogHelper.progressDialog
        if (progressDialog != null) {
            progressDialog.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }
        Log.d(tag, "FLOW_ onResponse: $responseWrapper")
        if(requestCode == requestResetCode){
            if(responseWrapper.success){
                // Moving to step 2 also changes the header and the button label for the second
                // request.
                resetStep = false
                binding.step1.visibility = View.GONE
                binding.labelResetPassword.text = getString(R.string.reset_your_password)
                binding.header.tvHeader.text = getString(R.string.reset_password)
                binding.step2.visibility = View.VISIBLE
                binding.btnSendRequest.setText(R.string.forgot_password_request)
            } else{
                Toast.makeText(baseContext, responseWrapper.message, Toast.LENGTH_LONG).show()
            }
        } else if (requestCode == requestChangePassword){
            if(responseWrapper.success){
                // The dialog's callback finishes the activity only for result id 1; other ids
                // leave the screen open.
                setAlertDialog(DialogHelper.createDialog(this,
                    getString(R.string.act_info_forgot_password_success),
                    getString(R.string.act_info_forgot_password_success_dialog_text),
                    getString(R.string.act_info_forgot_password_dialog_go_to_login),
                    null,
                    object : DismissCallback {
                        override fun onResult(id: Int) {
                            when (id) {
                                1 -> finish()
                            }
                        }
                    },
                    "confetti"))
            } else{
                Toast.makeText(baseContext, responseWrapper.message, Toast.LENGTH_LONG).show()
            }
        }
    }


    /**
     * Sends only when the code is not empty, the password meets all four helper rules and both
     * fields match. Otherwise nothing is sent. A mismatch or an empty repeat marks the repeat
     * field, and a password that fails any rule marks the password field. When both fail, the
     * password field takes focus last.
     */
    fun btnResetPasswordClicked(view: View) {
        val pass = binding.etResetPasswordPassword?.text.toString()
        val repeatPass = binding.etResetPasswordPasswordRepeat?.text.toString()
        view.fadeInDelayed()


        if (binding.etResetCode.text.isEmpty()){
            Toast.makeText(baseContext, R.string.please_enter_code, Toast.LENGTH_LONG).show()
        } else {
            if (passwordValidatorHelper.hasMinLength(pass) &&
                passwordValidatorHelper.hasDigit(pass) &&
                passwordValidatorHelper.hasUppercase(pass) &&
                passwordValidatorHelper.hasSpecialChar(pass) &&
                pass == repeatPass
            ) {
                ProgressDialogHelper.Show(this)
                val params = JSONObject()
                params.put(NetworkParams.PARAM_EMAIL, email)
                params.put(
                    NetworkParams.PARAM_RECOVERY_CODE,
                    binding.etResetCode.text.toString().toInt()
                )
                params.put(NetworkParams.PARAM_PASSWORD, binding.etResetPasswordPassword.text.toString())
                params.put(NetworkParams.PARAM_CONFIRM_PASSWORD, binding.etResetPasswordPasswordRepeat.text.toString())

                // The reply arrives in onNetworkResponse under requestChangePassword. The return
                // keeps the error marking below from running on a valid form.
                fireApiCall(
                    requestChangePassword,
                    Request.Method.POST,
                    params,
                    NetworkUrls.URL_FORGOT_PASSWORD_CHANGE_PASSWORD, this)
                return
            }

            // An empty repeat is flagged even when the password field is also empty.
            if (pass != repeatPass || repeatPass.isEmpty()) {
                binding.etResetPasswordPasswordRepeat?.requestFocus()
                val imm = DeviceInfo.SystemServices.getSystemService(this, InputMethodManager::class.java) as InputMethodManager
                imm.showSoftInput(binding.etResetPasswordPasswordRepeat, InputMethodManager.SHOW_IMPLICIT)

                passwordValidatorHelper.updateRepeatPopup(pass, repeatPass, false, binding.etResetPasswordPasswordRepeat)

                binding.etResetPasswordPasswordRepeat.background = DeviceInfo.DrawableLoader.getDrawable(
                    this,
                    R.drawable.sh_backgroud_error_editetext
                )
                passwordValidatorHelper.repeatPopup?.update()
            }

            // If only the match failed, this stops here, so the password field keeps its normal
            // look.
            if (passwordValidatorHelper.hasMinLength(pass) &&
                passwordValidatorHelper.hasDigit(pass) &&
                passwordValidatorHelper.hasUppercase(pass) &&
                passwordValidatorHelper.hasSpecialChar(pass)){
                return
            }

            binding.etResetPasswordPassword?.requestFocus()
            val imm = DeviceInfo.SystemServices.getSystemService(this, InputMethodManager::class.java) as InputMethodManager
            imm.showSoftInput(binding.etResetPasswordPassword, InputMethodManager.SHOW_IMPLICIT)

            passwordValidatorHelper.updatePasswordPopup(pass, false, binding.etResetPasswordPassword)
            binding.etResetPasswordPassword?.background = DeviceInfo.DrawableLoader.getDrawable(
                this,
                R.drawable.sh_backgroud_error_editetext
            )
            passwordValidatorHelper.passwordPopup?.update()
        }
    }

    /**
     * Flips between masked and plain text and moves the selection to the end after each change, so
     * the caret stays after the last character. The icon is set on the binding's ivTogglePassword,
     * not on the clicked view.
     */
    fun togglePasswordVisibility(view: View) {
        view.fadeInDelayed()
        val image = view as ImageView
        if (passwordVisible) {
            binding.etResetPasswordPassword.transformationMethod = PasswordTransformationMethod()
            binding.etResetPasswordPassword.setSelection(binding.etResetPasswordPassword.text.length)
            (binding.layoutPasswordToggle.ivTogglePassword as ImageView).setImageDrawable(
                DeviceInfo.DrawableLoader.getDrawable(baseContext, R.drawable.show_password)
            ) // Set show password icon
            passwordVisible = false
        } else {
            binding.etResetPasswordPassword.transformationMethod = null
            binding.etResetPasswordPassword.setSelection(binding.etResetPasswordPassword.text.length)
            (binding.layoutPasswordToggle.ivTogglePassword as ImageView).setImageDrawable(
                DeviceInfo.DrawableLoader.getDrawable(
                    baseContext,
                    R.drawable.password_shown_icon
                )
            ) // Set hide password icon
            passwordVisible = true
        }
    }

    /**
     * Same flow for the repeat field, using repeatPasswordVisible and ivToggleRepeatPassword.
     */
    fun toggleRepeatPasswordVisibility(view: View) {
        view.fadeInDelayed()
        val image = view as ImageView
        if (repeatPasswordVisible) {
            binding.etResetPasswordPasswordRepeat.transformationMethod = PasswordTransformationMethod()
            binding.etResetPasswordPasswordRepeat.setSelection(binding.etResetPasswordPasswordRepeat.text.length)
            binding.ivToggleRepeatPassword.setImageDrawable(
                DeviceInfo.DrawableLoader.getDrawable(baseContext, R.drawable.show_password)
            ) // Set show password icon
            repeatPasswordVisible = false
        } else {
            binding.etResetPasswordPasswordRepeat.transformationMethod = null
            binding.etResetPasswordPasswordRepeat.setSelection(binding.etResetPasswordPasswordRepeat.text.length)
            binding.ivToggleRepeatPassword.setImageDrawable(
                DeviceInfo.DrawableLoader.getDrawable(baseContext, R.drawable.password_shown_icon)
            ) // Set hide password icon
            repeatPasswordVisible = true
        }
    }
}
