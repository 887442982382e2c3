/*
 * Signs the user in with email and password and, on success, stores the returned user and settings
 * before routing to the next screen. btnLoginClicked checks the input locally, shows a progress
 * dialog and fires the login request. onNetworkResponse closes that dialog, copies the tokens into
 * the user and fills defaults. It then writes the user and several flags to storage and starts
 * analytics and notifications before opening the party, survey or categories screen.
 * passwordVisible is the only state the toggle keeps between taps.
 */
package com.fenvetix.pepperapp

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding2.BaseActivity
import app.binding4.LoginBinding
import app.dialog.DialogHelper
import app.dialog.ProgressDialogHelper
import app.dialog.fadeInDelayed
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.fenvetix.pepperapp.party.PartyActivity
import com.fenvetix.pepperapp.survey.LetsGetToKnowYouBetterActivity
import com.peppermove.home.ems.training.R
import org.json.JSONObject

class LoginActivity : BaseActivity(), NetworkResponseListener {

    private val logTag = "LoginActivity"
    /**
     * Lets onNetworkResponse tell the login reply apart from any other reply delivered to this
     * listener.
     */
    private val loginRequestId = 234
    /**
     * Whether the password field currently shows plain text; it starts hidden.
     */
    private var passwordVisible = false

    val binding: LoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        app.binding2.ActivityBindingProvider(this, 0).invoke() as LoginBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.signIn.title.text = getString(R.string.login_sign_in)

        App.application.updateConnectedDevice()
    }

    fun btnFacebookClicked(view: View) {
        view.fadeInDelayed()
    }

    fun btnForgotPasswordClicked(view: View) {
        view.fadeInDelayed()
        startActivity(Intent(this, ForgotPasswordActivity::class.java))
    }

    fun btnGoogleClicked(view: View) {
        view.fadeInDelayed()
    }

    fun togglePasswordVisibility(
        view: View
    ) {
        view.fadeInDelayed()
        val imageView = view as ImageView
        if (passwordVisible) {
            // Hide password
            binding.etPassword.transformationMethod = PasswordTransformationMethod()
            // Changing the transformation method resets the cursor, so it is put back at the end
            // of the typed text.
            binding.etPassword.setSelection(binding.etPassword.text.length)
            (binding.passwordToggle.section as ImageView).setImageDrawable(
                ContextCompat.getDrawable(
                    baseContext,
                    R.drawable.show_password
                )
            )
            passwordVisible = false
        } else {
            // Show password
            binding.etPassword.transformationMethod = null
            binding.etPassword.setSelection(binding.etPassword.text.length)
            (binding.passwordToggle.section as ImageView).setImageDrawable(
                ContextCompat.getDrawable(
                    baseContext,
                    R.drawable.password_shown_icon
                )
            )
            passwordVisible = true
        }
    }

    fun btnLoginClicked(view: View) {
        view.fadeInDelayed()
        // Only an empty email is caught locally; no format check is made before sending.
        if (binding.etEmail.text.isEmpty()) {
            Toast.makeText(baseContext, R.string.error_mail_empty, Toast.LENGTH_LONG).show()
            return
        }

        // Needs at least 8 characters and at least three of four classes: uppercase, lowercase,
        // digit and a symbol from the listed set. Each alternative is one such triple or all four,
        // and matches() tests the whole string, e.g. Abcdef12 passes on upper, lower and digit
        // while abcdef12 fails with only two.
        val passwordPattern = "^(?=.*[A-Z])(?=.*?[#?!@$%^&*+.-])(?=.*[0-9])(?=.*[a-z]).{8,}|(?=.*[#?!@\$%^&*+.-])(?=.*[0-9])(?=.*[a-z]).{8,}|(?=.*[A-Z])(?=.*[0-9])(?=.*[a-z]).{8,}|(?=.*[A-Z])(?=.*[#?!@\$%^&*+.-])(?=.*[a-z]).{8,}|(?=.*[A-Z])(?=.*[#?!@\$%^&*+.-])(?=.*[0-9]).{8,}$"
        val password = binding.etPassword.text.toString()

        if (password.matches(passwordPattern.toRegex())) {
            val data = JSONObject().apply {
                put(NetworkParams.PARAM_USERNAME, binding.etEmail.text.toString())
                put(NetworkParams.PARAM_PASSWORD, binding.etPassword.text.toString())
            }

            // This progress dialog stays up until onNetworkResponse dismisses it.
            ProgressDialogHelper.Show.show(this, null, false, null)

            // The reply arrives in onNetworkResponse tagged with loginRequestId.
            fireApiCall(loginRequestId, 1, data, NetworkUrls.URL_LOGIN, this)
        } else {
            val errorTitle = getString(R.string.password_validation_error_title)
            val errorMessage = getString(R.string.password_validation_error_title)

            // For a rejected password no request is sent; the dialog's callback does nothing, so
            // the user edits the field and retries.
            setAlertDialog(DialogHelper.createDialog(this,
                msg = errorTitle,
                sesc = errorMessage,
                pac = getString(R.string.ok_i_understood),
                nac = null,
                cb = LoginDialogCallback()))
        }
    }

    override fun onNetworkResponse(requestId: Int, responseWrapper: ResponseWrapper) {
        // The dialog is closed before the request id is checked, so any reply to this listener
        // removes it.
        val progressDialog = ProgressDialogHelper.progressDialog
        if (progressDialog != null) {
            progressDialog.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }
        if (requestId == loginRequestId) {
            // Token-bearing objects are not logged, only whether they are present
            Log.d(logTag, "FLOW_REST_LOGIN response received")
            Log.d(logTag, "FLOW_REST_LOGIN success: ${responseWrapper.success}")
            Log.d(logTag, "FLOW_REST_LOGIN data: ${responseWrapper.data != null}")
            Log.d(logTag, "FLOW_REST_LOGIN user: ${responseWrapper.data?.user != null}")
            Log.d(logTag, "FLOW_REST_LOGIN accessTokens: ${responseWrapper.data?.accessTokens != null}")
            // Every step below dereferences user and accessTokens, so the reply counts as a
            // success only when both are present; otherwise the server message is shown as a
            // toast.
            if (responseWrapper.success && responseWrapper.data != null && responseWrapper.data!!.user != null && responseWrapper.data!!.accessTokens != null) {
                // Clears the login screen and anything below it from the task, so back from the
                // next screen does not return here.
                finishAffinity()

                // The tokens are copied onto the user object so that the single saved user carries
                // them.
                responseWrapper.data!!.user!!.accessToken = responseWrapper.data!!.accessTokens?.accessToken!!
                responseWrapper.data!!.user!!.refreshToken = responseWrapper.data!!.accessTokens?.refreshToken!!

                // Aktualizovat subscription tokeny z API odpovědi
                responseWrapper.data!!.user!!.subscription_token = responseWrapper.data?.user?.subscription_token ?: ""
                // Each of these assigns a user field to itself, so a value sent by the server is
                // kept and only a missing one is replaced, e.g. a null is_subscription_active
                // becomes 0 and a null subscription_method becomes empty.
                responseWrapper.data!!.user!!.is_subscription_active = responseWrapper.data?.user?.is_subscription_active ?: 0
                responseWrapper.data!!.user!!.subscription_expires_at = responseWrapper.data?.user?.subscription_expires_at ?: ""
                responseWrapper.data!!.user!!.subscription_method = responseWrapper.data?.user?.subscription_method ?: ""
                responseWrapper.data!!.user!!.subscription_type = responseWrapper.data?.user?.subscription_type ?: ""
                responseWrapper.data!!.user!!.subscription_last_sync_at = responseWrapper.data?.user?.subscription_last_sync_at ?: ""
                responseWrapper.data!!.user!!.is_legacy_subscriber = responseWrapper.data?.user?.is_legacy_subscriber ?: false

                // Aktualizovat ostatní důležitá pole z API odpovědi
                responseWrapper.data!!.user!!.notifications_enabled = responseWrapper.data?.user?.notifications_enabled ?: 1
                responseWrapper.data!!.user!!.disconnect_wearables = responseWrapper.data?.user?.disconnect_wearables ?: false
                // A missing hide_username defaults to true, which feeds the leaderboard flag
                // below.
                responseWrapper.data!!.user!!.hide_username = responseWrapper.data?.user?.hide_username ?: true
                // Save username
                ServiceProvider.provideUserStorage().putStringAgendaToMemory(
                    "username",
                    responseWrapper.data?.user?.username ?: ""
                )

                // Attaching the survey before the save below stores it with the user.
                if (responseWrapper.data!!.survey != null) {
                    responseWrapper.data!!.user!!.survey = responseWrapper.data!!.survey
                }

                // Service-based subscription tracking
                ServiceProvider.provideAnalyticsTracker().logIn(responseWrapper.data!!.user!!.subscription_token)

                // Saved under UserModel.MEMORY_KEY_USER, the key OnboardingFinishedActivity loads
                // the user back from.
                App.application.memory.saveObjectToMemory(
                    responseWrapper.data!!.user!!, UserModel.MEMORY_KEY_USER
                )

                App.application.memory.putStringAgendaToMemory(
                    "newsletter_lang",
                    responseWrapper.data?.user?.newsletter_lang ?: ""
                )

                App.application.memory.putBooleanAgendaToMemory(
                    "newsletter_enabled",
                    responseWrapper.data?.user?.newsletter_enabled ?: false
                )

                // Save hide leaderboard username setting
                // The stored flag is the inverse of the API's hide_username.
                App.application.memory.putBooleanAgendaToMemory(
                    "leaderboard_username_hide",
                    if (responseWrapper.data?.user?.hide_username != null) {
                        // For example, hide_username true stores false; a missing value keeps the
                        // flag stored before, defaulting to true.
                        !responseWrapper.data?.user?.hide_username!!
                    } else {
                        App.application.memory.getBooleanFromAgendaMemory(
                            "leaderboard_username_hide", true)
                    }
                )

                // Save disconnect wearables setting
                ServiceProvider.provideSessionRepository().setDisconnectWearables(responseWrapper.data!!.user!!.disconnect_wearables ?: false)

                // Initialize notification service after successful login
                ServiceProvider.provideNotificationService().initialize()

                // Open the party screen if a party code was passed
                if (intent.hasExtra("party_code")) {
                    // A party code handed to this screen takes priority: the party screen opens
                    // and survey routing is skipped.
                    val partyIntent = Intent(this, PartyActivity::class.java)
                    partyIntent.putExtra("party_code", intent.getStringExtra("party_code"))
                    startActivity(partyIntent)
                    return
                }

                // Without a survey the onboarding is due: it starts with the survey's intro.
                startActivity(Intent(this, if (responseWrapper.data!!.survey == null) LetsGetToKnowYouBetterActivity::class.java else CategoriesActivity::class.java))
            } else {
                // Reached for a failed login or for a reply lacking user or tokens; nothing is
                // stored in that case.
                Toast.makeText(baseContext, responseWrapper.message.toString(), Toast.LENGTH_LONG).show()
            }

        }

    }

    companion object {
        /** Read by ActivityBindingProvider when it builds this screen's binding. */
        const val DEFAULT_VALUE = 0
    }
}
