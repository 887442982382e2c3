/*
 * Fragment for the Bluetooth connection step. It gives its view binding to the hosting
 * ChecksActivity and has that activity refresh the step's views. onCreateView must run before
 * onViewCreated, because it fills the activity field that the later callback reads.
 */
package app.checks.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding4.BluetoothManualBinding
import app.touch.ActivityTouchListener
import com.fenvetix.pepperapp.checks.ChecksActivity
import com.peppermove.home.ems.training.R

class BluetoothConnectFragment : Fragment() {

    /**
     * NONE skips locking. The binding is first built when onCreateView hands it to the activity.
     */
    private val binding: BluetoothManualBinding by lazy(LazyThreadSafetyMode.NONE) {
        BluetoothManualBinding.inflate(layoutInflater)
    }

    private lateinit var activity: ChecksActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView: View = inflater.inflate(R.layout.comp_bluetooth_connect, container, false)
        // The cast throws ClassCastException when the host is not a ChecksActivity.
        activity = getActivity() as ChecksActivity
        activity.viewBindingBluetoothConnectFragment = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity.updateBluetoothStepViews()
        binding.manualBinding.root.setOnTouchListener(ActivityTouchListener(activity))
    }


}
