/*
 * Handles two clicks picked by the integer action: 0 validates registration step two and, if every
 * field passes, asks the registration activity to finish; any other value drives the Health
 * Connect button on the wearable settings screen. Both branches test their conditions in a fixed
 * order and act on the first match, so each click yields at most one toast, request or dialog.
 */
package app.registration

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import com.peppermove.home.ems.training.R
import app.dialog.DialogHelper
import app.pellenex.UpdateUserIdAction
import app.wearable.ConnectDialogCallback
import app.wearable.DisconnectWearablesCallback
import kotlinx.coroutines.launch
import api.ApiService

class WearableAndStepClickListener(
    private val action: Int,
    private val target: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {

            // Step 2 validation before finishing registration
            0 -> with(target as RegistrationStepTwoFragment) {
                // passwordInput is read as the weight, as a whole number, and emailInput as the
                // height, as a decimal. Unparsable text becomes 0, so a kg weight of "72.5" fails
                // the range check instead of being rounded.
                val weightF = binding.passwordInput.text.toString().toIntOrNull() ?: 0
                val heightF = binding.emailInput.text.toString().toFloatOrNull() ?: 0f

                when {
                    // A selectedSex of -1 is rejected first, then a missing birthday, then empty
                    // weight and empty height text, each with its own message.
                    requireRegistrationActivity().selectedSex == -1 -> {
                        Toast.makeText(requireContext(), R.string.fragment_register_step_2_plese_select_body_type, Toast.LENGTH_LONG).show()
                    }

                    requireRegistrationActivity().dateOfBirth == null -> {
                        Toast.makeText(requireContext(), R.string.fragment_register_step_2_plese_enter_your_birthday, Toast.LENGTH_LONG).show()
                    }

                    binding.passwordInput.text.isEmpty() -> {
                        Toast.makeText(requireContext(), R.string.fragment_register_step_2_plese_enter_weight, Toast.LENGTH_LONG).show()
                    }

                    binding.emailInput.text.isEmpty() -> {
                        Toast.makeText(requireContext(), R.string.fragment_register_step_2_plese_enter_height, Toast.LENGTH_LONG).show()
                    }

                    // Ranges are inclusive: in kg, 30 and 150 pass while 29 fails; in lb, the
                    // bounds are 65 and 350.
                    requireRegistrationActivity().weightUnit == UserModel.WEIGHT_UNIT_KG && (30 > weightF || weightF > 150) -> {
                        Toast.makeText(requireContext(), R.string.fragment_register_step_2_weight_kg_validation_error, Toast.LENGTH_LONG).show()
                    }

                    requireRegistrationActivity().weightUnit == UserModel.WEIGHT_UNIT_LB && (65 > weightF || weightF > 350) -> {
                        Toast.makeText(requireContext(), R.string.fragment_register_step_2_weight_lb_validation_error, Toast.LENGTH_LONG).show()
                    }

                    // Height must be 130 to 230 for cm and 4.1 to 7.5 for ft, so 5.9 ft passes and
                    // 4.0 fails. A unit matching neither constant skips its range check.
                    requireRegistrationActivity().heightUnit == UserModel.HEIGHT_UNIT_CM && (130f > heightF || heightF > 230f) -> {
                        Toast.makeText(requireContext(), R.string.fragment_register_step_2_heigt_cm_validation_error, Toast.LENGTH_LONG).show()
                    }

                    requireRegistrationActivity().heightUnit == UserModel.HEIGHT_UNIT_FT && (4.1 > heightF.toDouble() || heightF.toDouble() > 7.5) -> {
                        Toast.makeText(requireContext(), R.string.fragment_register_step_2_heigt_in_validation_error, Toast.LENGTH_LONG).show()
                    }

                    // The privacy checkbox is checked last, so its message appears only once every
                    // body field is valid.
                    !(binding.privacyPolicy.checkBox as AppCompatCheckBox).isChecked -> {
                        Toast.makeText(requireContext(), R.string.fragment_register_privacy_policy_not_checked, Toast.LENGTH_LONG).show()
                    }

                    else -> {
                        requireRegistrationActivity().btnFinishRegistrationClicked(v)
                    }
                }
            }

            // Health Connect connect / disconnect flow
            else -> with(target as SettingsWearableActivity) {
                // Does nothing while Health Connect is disabled; otherwise resumedOnce is set
                // before any branch runs.
                if (!healthConnectEnabled) return

                resumedOnce = true

                try {
                    when {
                        // A pending disconnect takes priority: the sync state is set to pending
                        // before the call is queued, with DisconnectWearablesCallback handling the
                        // response.
                        viewModel.user.disconnect_wearables == true -> {
                            val callObj = viewModel.repository.apiService?.disconnectWearables(ApiService.ApiQuery.create())
                            viewModel.syncState.value = RequestState.pending
                            callObj?.enqueue(DisconnectWearablesCallback(viewModel))
                        }

                        // Without the app installed, a view intent opens its store page instead.
                        !healthConnectInstalled -> {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata")
                                )
                            )
                        }

                        // A false delete flag sets the binding's pending state and launches
                        // UpdateUserIdAction on the app scope, with the user id as text.
                        viewModel.localSource._deleteLiveData.value == false -> {
                            binding.setPendingRequestState(RequestState.pending)
                            App.scope.launch {
                                UpdateUserIdAction(
                                    StringBuilder(),
                                    viewModel.localSource,
                                    viewModel.user.user_id.toString()
                                )
                            }
                        }

                        // Reached only after the install and delete-flag checks, so permissions
                        // are requested just before the disconnect case.
                        !permissionsGranted -> {
                            launchPermissionsRequest()
                        }

                        // A true delete flag shows a confirmation dialog that reports to
                        // ConnectDialogCallback. A null flag matches no branch, so nothing
                        // happens.
                        viewModel.localSource._deleteLiveData.value == true -> {
                            val callback = ConnectDialogCallback(this)
                            DialogHelper.showDialog(
                                this,
                                getString(R.string.disconnect_wearable, getString(R.string.health_connect)),
                                getString(R.string.health_connect_disconnect_desc),
                                getString(R.string.disconnect_wearable_button),
                                getString(R.string.dialog_cancel),
                                callback,
                                false
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from these branches is printed, and the click has no further
                    // effect.
                    e.printStackTrace()
                }
            }
        }
    }
}
