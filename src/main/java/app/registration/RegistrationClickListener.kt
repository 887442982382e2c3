/*
 * Dispatches clicks by the integer action, casting the target to the type each action needs: 0
 * checks the registration step one passwords before handing off to the activity, 1 marks a promo
 * plan selected, 2 dismisses the wearable connect fragment, and any other value toggles all
 * planner draft rows between expanded and collapsed. For action 0, the fragment's
 * passwordValidatorHelper and binding must already be set up by its onViewCreated.
 */
package app.registration

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.dialog.PasswordValidatorPopupHelper
import app.dialog.fadeInDelayed
import app.subscription.PromoSubscriptionDialog
import app.wearable.WearableConnectFragment
import com.peppermove.home.ems.training.R
import compat.DeviceInfo
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity

class RegistrationClickListener(
    private val action: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> with(target as RegistrationStep1Fragment) {
                // Cleared before the popups below are refreshed from this click.
                passwordValidatorHelper.userEdited = false

                val password = binding.etRegisterStep1Password?.text.toString()
                val repeatPassword = binding.etRegisterStep1RepeatPassword?.text.toString()

                // Check password match
                if (password != repeatPassword || repeatPassword.isEmpty()) {
                    binding.etRegisterStep1RepeatPassword?.requestFocus()
                    (DeviceInfo.SystemServices.getSystemService(requireContext(), InputMethodManager::class.java) as InputMethodManager)
                        .showSoftInput(binding.etRegisterStep1RepeatPassword, InputMethodManager.SHOW_IMPLICIT)
                    passwordValidatorHelper.updateRepeatPopup(password, repeatPassword, false, binding.etRegisterStep1RepeatPassword)
                    binding.etRegisterStep1RepeatPassword?.setBackground(
                        DeviceInfo.DrawableLoader.getDrawable(requireContext(), R.drawable.sh_backgroud_error_editetext)
                    )
                    passwordValidatorHelper.repeatPopup?.update()
                }

                // Validate rules
                if (!(PasswordValidatorPopupHelper.hasMinLength(password) &&
                        PasswordValidatorPopupHelper.hasDigit(password) &&
                        PasswordValidatorPopupHelper.hasUppercase(password) &&
                        PasswordValidatorPopupHelper.hasSpecialChar(password))
                ) {
                    // Reached when any one of the four checks fails. The password field then gets
                    // the same focus, keyboard, popup and error background as the repeat field
                    // above.
                    binding.etRegisterStep1Password?.requestFocus()
                    (DeviceInfo.SystemServices.getSystemService(requireContext(), InputMethodManager::class.java) as InputMethodManager)
                        .showSoftInput(binding.etRegisterStep1Password, InputMethodManager.SHOW_IMPLICIT)
                    passwordValidatorHelper.updatePasswordPopup(password, false, binding.etRegisterStep1Password)
                    binding.etRegisterStep1Password?.setBackground(
                        DeviceInfo.DrawableLoader.getDrawable(requireContext(), R.drawable.sh_backgroud_error_editetext)
                    )
                    passwordValidatorHelper.passwordPopup?.update()
                }

                fadeInDelayed(v)

                // Neither check returns early, so the activity's next handler runs after the
                // animation call whatever the fields hold.
                activity.btnRegisterNextClicked(v)
            }

            1 -> with(target as PromoSubscriptionDialog) {
                setPlanSelected(true)
            }

            2 -> with(target as WearableConnectFragment) {
                dismiss()
            }

            else -> with(target as WeeklyPlanDraftActivity) {
                // Chooses the direction from the view model's current state, then refreshes the
                // button so it matches the new state.
                if (viewModel.isExpanded()) adapter.collapseAll()
                else adapter.expandAll()
                updateExpandButton()
            }
        }
    }
}
