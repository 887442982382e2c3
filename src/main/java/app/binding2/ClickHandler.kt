/*
 * One click listener serves several screens. kind chooses the branch, and target is cast to the
 * screen type that branch expects. The branches send a password-reset code, save the video
 * filters, mark ready in a party lobby, select the "other" sex option, or count a workout counter
 * down.
 */
package app.binding2

import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.Toast
import app.dialog.ProgressDialogHelper
import app.dialog.fadeInDelayed
import com.fenvetix.pepperapp.ForgotPasswordActivity
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity
import com.peppermove.home.ems.training.R
import org.json.JSONObject
import app.registration.RegistrationStepTwoFragment
import app.filter.VideoFilterDialog

/**
 * kind and target must match: a target of another type makes that branch's cast throw. Any kind
 * other than 0 to 3 falls to the workout branch.
 */
class ClickHandler(private val kind: Int, private val target: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as ForgotPasswordActivity
                Log.d(activity.tag, "FLOW_FP_ step1: ${activity.resetStep}")
                // When resetStep is false, the click resets the password instead of requesting a
                // code.
                if (activity.resetStep) {
                    fadeInDelayed(View(activity.baseContext))
                    val email = activity.binding.editTextEmail.text.toString()
                    // The checks run in order. An empty field shows error_mail_empty. A valid
                    // address of 60 characters or fewer sends the request, and a valid address of
                    // 61 characters shows the max-length toast. An address that fails the pattern
                    // shows the same message as an empty one.
                    if (email.isEmpty()) {
                        Toast.makeText(activity.baseContext, R.string.error_mail_empty, Toast.LENGTH_LONG).show()
                    } else if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        if (email.length > 60) {
                            Toast.makeText(activity.baseContext, R.string.error_email_max_length, Toast.LENGTH_LONG)
                                .show()
                        } else {
                            // The progress dialog opens before the call is fired. The address is
                            // read from the field again for activity.email and for the request
                            // body.
                            ProgressDialogHelper.showProgressDialog(activity, R.string.sending_code)
                            activity.email = activity.binding.editTextEmail.text.toString()
                            val params = JSONObject()
                            params.put(NetworkParams.PARAM_EMAIL, activity.binding.editTextEmail.text.toString())
                            fireApiCall(activity.requestResetCode, 1, params, NetworkUrls.URL_FORGOT_PASSWORD, activity)
                        }
                    } else {
                        Toast.makeText(activity.baseContext, R.string.error_mail_empty, Toast.LENGTH_LONG).show()
                    }
                } else {
                    activity.btnResetPasswordClicked(View(activity.baseContext))
                }
            }
            1 -> {
                val dialog = target as VideoFilterDialog
                // durationFilter is stored by its name and the other three filters as they are.
                // filtersApplied is set before dismiss(), so it already holds when the dialog is
                // dismissed.
                dialog.viewModel.preferences.putString("filter_duration", dialog.durationFilter.name)
                dialog.viewModel.preferences.putString("filter_suit_mode", dialog.suitModeFilter)
                dialog.viewModel.preferences.putString("filter_level", dialog.levelFilter)
                dialog.viewModel.preferences.putString("filter_body_part", dialog.bodyPartFilter)
                dialog.filtersApplied = true
                dialog.dismiss()
            }
            2 -> {
                (target as PartyLobbyActivity).handleReadyClicked()
            }
            3 -> {
                (target as RegistrationStepTwoFragment).updateSexSelection(UserModel.SEX_OTHER)
            }
            else -> {
                val activity = target as WorkoutSuitOnlyActivity
                // The counter drops only when it is above 0 and timerState holds a value of -1 or
                // less; a null timerState blocks it. For example, counter 3 with timerState -1
                // becomes 2 and the label shows "2", while counter 0 stays 0.
                if (activity.counter > 0) {
                    val value = activity.timerState.value
                    if (value != null && value <= -1) {
                        activity.counter--
                        activity.onCounterChanged()
                        activity.binding.controls.tvCounter.text = activity.counter.toString()
                    }
                }
            }
        }
    }

}
