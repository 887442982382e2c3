/*
 * Shows the end of onboarding and, as soon as it opens, reports to the server that the test
 * workout check is done. onCreate loads the saved user and fires the checks request.
 * onNetworkResponse then marks the flag on that user and saves it back, and the continue button
 * leaves for the categories screen.
 */
package com.fenvetix.pepperapp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import app.binding2.BaseActivity
import app.binding4.LinearIncludeBinding
import app.dialog.fadeInDelayed
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import org.json.JSONObject

class OnboardingFinishedActivity : BaseActivity(), NetworkResponseListener {

    private val logTag = "OnboardingFinishedAct"
    private val checksRequestId = 9832

    private lateinit var userModel: UserModel

    val binding: LinearIncludeBinding by lazy(LazyThreadSafetyMode.NONE) {
        app.binding2.ScreenBindingProvider(0, this).invoke() as LinearIncludeBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Hides the included section of the shared layout.
        binding.section.root.visibility = View.GONE

        // Must be assigned before fireApiCall, because onNetworkResponse writes to this lateinit
        // field.
        userModel = App.application.memory.getObjectFromMemory(
            UserModel.MEMORY_KEY_USER,
            UserModel::class.java
        ) as UserModel

        val data = JSONObject().apply {
            put(NetworkParams.PARAM_PEPPER_TEST_WORKOUT_CHECK, true)
        }

        fireApiCall(checksRequestId, 2, data, NetworkUrls.URL_CHECKS, this)
    }

    fun btnContinueWithSuitPresetClicked(view: View) {
        view.fadeInDelayed()

        // Closes only this screen before opening categories.
        finish()
        startActivity(Intent(this, CategoriesActivity::class.java))
    }

    override fun onNetworkResponse(requestId: Int, responseWrapper: ResponseWrapper) {
        if (requestId == checksRequestId) {
            Log.d(logTag, "FLOW_CHECKS_ onRespose: $responseWrapper ")

            // The flag is set for any reply to this request, without checking
            // responseWrapper.success.
            userModel.pepper_test_workout_check = "true"

            App.application.memory.saveObjectToMemory(
                userModel,
                UserModel.MEMORY_KEY_USER
            )
        }
    }

    companion object {
        /** Read by ScreenBindingProvider when it builds this screen's binding. */
        const val DEFAULT_VALUE = 0
    }
}
