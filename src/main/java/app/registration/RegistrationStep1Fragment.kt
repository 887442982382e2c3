/*
 * Hosts the first registration step. Its view binding is inflated once and returned as the
 * fragment's view. onViewCreated then titles the activity toolbar, wires a password validator
 * helper to both password fields and the scroll view, attaches the next-button listener and hands
 * the binding to the activity. A network response only tears down the shared progress dialog.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding4.RegisterStep1Binding
import app.dialog.PasswordValidatorPopupHelper
import app.dialog.ProgressDialogHelper
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.fenvetix.pepperapp.registration.RegistrationActivity
import com.peppermove.home.ems.training.R

class RegistrationStep1Fragment : Fragment(), NetworkResponseListener {

    /**
     * Assigned in onViewCreated before the next-button listener is attached, so that listener
     * finds it already set.
     */
    lateinit var activity: RegistrationActivity

    // View binding with delegate
    val binding: RegisterStep1Binding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated without a parent on first access, which happens in onCreateView, so the
        // returned view and the binding used later are the same instance. The unsynchronized lazy
        // relies on views being touched on the main thread.
        RegisterStep1Binding.inflate(layoutInflater)
    }

    lateinit var passwordValidatorHelper: PasswordValidatorPopupHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Activity and toolbar setup
        activity = requireActivity() as RegistrationActivity
        activity.binding.toolbar.title
            .setText(activity.getString(R.string.fragment_register_step_1_toolbar_title))

        // Password validator + popup setup
        passwordValidatorHelper = PasswordValidatorPopupHelper(requireContext()).apply {
            createPopups(binding.etRegisterStep1Password.context,
                binding.etRegisterStep1RepeatPassword.context)
            bindScrollLayout(binding.scrollViewRegistre1, binding.scrollViewRegistre1)
            bindPasswordFields(binding.etRegisterStep1Password, binding.etRegisterStep1RepeatPassword)
            bindScrollChanged(binding.scrollViewRegistre1,
                binding.etRegisterStep1Password,
                binding.etRegisterStep1RepeatPassword)
        }

        // Next button click
        binding.btnRegisterNext.setOnClickListener(RegistrationClickListener(0, this))

        // Register binding with activity
        activity.viewBindingRegister1Fragment = binding
    }

    // Required override for NetworkResponseListener
    override fun onNetworkResponse(requestCode: Int, responseWrapper: ResponseWrapper) {
        // Dismisses and cancels the shared dialog, then clears the static reference so a later
        // response finds nothing to close.
        ProgressDialogHelper.progressDialog?.let {
            it.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }
    }

    companion object {
        const val DEFAULT_STEP = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
}
