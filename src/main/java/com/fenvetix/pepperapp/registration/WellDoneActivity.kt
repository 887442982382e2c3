/*
 * Shows the confirmation screen after registration with two actions. Going to sign-in clears the
 * task and opens LoginActivity. Resending posts the stored email to the resend-mail endpoint while
 * a progress dialog is shown, and onNetworkResponse closes that dialog when the matching call
 * returns.
 */
package com.fenvetix.pepperapp.registration

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding2.BaseActivity
import app.dialog.ProgressDialogHelper
import app.dialog.fadeInDelayed
import com.fenvetix.pepperapp.LoginActivity
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.peppermove.home.ems.training.R
import org.json.JSONObject

class WellDoneActivity : BaseActivity(), NetworkResponseListener {
    /**
     * Passed to fireApiCall and compared in onNetworkResponse, so only this screen's resend call
     * closes the dialog.
     */
    private val requestCode = 923
    private var email: String = ""

    fun btnGoToSignInClicked(view: View) {
        view.fadeInDelayed()

        finishAffinity()
        // Inside apply, intent is this activity's launching intent, so a party_code extra is
        // passed on to the login screen only when one is present.
        startActivity(Intent(this, LoginActivity::class.java).apply { intent.getStringExtra("party_code")?.let { putExtra("party_code", it) } })
    }

    fun btnResendVerificationMail(view: View) {
        view.fadeInDelayed()

        val bodyParams = JSONObject()
        bodyParams.put(NetworkParams.PARAM_EMAIL, email)

        ProgressDialogHelper.show(this)
        fireApiCall(requestCode, 1, bodyParams, NetworkUrls.URL_RESEND_AUTH_MAIL, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_well_done)

        if (intent.hasExtra("WELL_DONE_EMAIL_INTENT_KEY")) {
            email = "${intent.getStringExtra("WELL_DONE_EMAIL_INTENT_KEY")}"
        }
    }

    override fun onNetworkResponse(callId: Int, responseWrapper: ResponseWrapper) {
        if (callId == requestCode) {
            // The response body is not read, so the dialog is dismissed, cancelled and cleared on
            // success and failure alike.
            ProgressDialogHelper.progressDialog?.run {
                dismiss()
                ProgressDialogHelper.progressDialog?.cancel()
                ProgressDialogHelper.progressDialog = null
            }
        }
    }
}
