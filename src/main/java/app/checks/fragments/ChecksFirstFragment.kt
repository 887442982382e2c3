/*
 * First checks page. It hands its lazily built view binding to the hosting ChecksActivity. As a
 * network listener, it closes the shared progress dialog whenever any response arrives.
 */
package app.checks.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding4.ScrollCheckBoxesBinding
import app.dialog.ProgressDialogHelper
import com.fenvetix.pepperapp.checks.ChecksActivity
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.peppermove.home.ems.training.R

class ChecksFirstFragment : Fragment(), NetworkResponseListener {

    companion object {
        /** Read by app.checks.fragments.ViewBindingFactory's kind 0 before its first lookup. */
        const val DEFAULT_STEP = 0
    }

    private val binding: ScrollCheckBoxesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ScrollCheckBoxesBinding.inflate(layoutInflater)
    }

    override fun onNetworkResponse(requestCode: Int, responseWrapper: ResponseWrapper) {
        // Every request code and response takes this path. Once the field is nulled, a second
        // response skips the block.
        if (ProgressDialogHelper.progressDialog != null) {
            ProgressDialogHelper.progressDialog?.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView: View = inflater.inflate(R.layout.fragment_check_1, container, false)

        // The cast throws ClassCastException when the host activity is not a ChecksActivity.
        val activity = this.activity as ChecksActivity
        activity.viewBindingCheck1Fragment = binding

        return binding.root
    }


}
