/*
 * A fragment that walks the user through three wearable connection steps in a pager, with a tab
 * layout that mirrors the pages. onViewCreated looks up the views, gives the StepsAdapter the
 * three step strings, and attaches the listeners. currentStep starts at 0 and is the one counter
 * shared by the connect button handler and updateConnectText. Each press moves one page forward,
 * and a press on the last step hides the pager and the button. The close icon and page changes are
 * handled by other listener classes.
 */
package app.wearable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.peppermove.home.ems.training.R
import app.binding4.ConstraintLayoutBinding
import app.registration.RegistrationClickListener
import app.wearables.StepsAdapter

class WearableConnectFragment : BaseFragment() {
    /**
     * Built on first use from the root view, so it can only be read after onCreateView has
     * returned a view. NONE skips locking, so it must be read from a single thread.
     */
    private val binding: ConstraintLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        ConstraintLayoutBinding(requireView() as ConstraintLayout)
    }

    private lateinit var viewPagerWearables: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var btnConnect: ConstraintLayout
    private lateinit var tvConnectWearables: TextView
    private lateinit var ivCloseDialogWearable: ImageView
    private lateinit var viewPagerWearable: ViewPager2
    private lateinit var dialogMessageWearable: TextView
    private lateinit var dialogTitleWearable: TextView
    private lateinit var viewPagerWearablesList: StepsAdapter
    /**
     * Stays -1 until onViewCreated sets it, then runs from 0 to 2 as the index of the shown step.
     */
    private var currentStep = -1

    companion object {
        private const val INITIAL_STEP = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_connect_wearable, container, false)
    }

    override fun onViewCreated(view: View) {
        val wearableDialogViewModel = ViewModelProvider(this)[WearableDialogViewModel::class.java]

        requireView().findViewById<TextView>(R.id.dialog_message_wearable).also { dialogMessageWearable = it }

        requireView().findViewById<TextView>(R.id.dialog_title_wearable).also { dialogTitleWearable = it }

        // This and viewPagerWearables below are looked up by the same id, so both refer to one
        // pager.
        viewPagerWearable = requireView().findViewById(R.id.viewPagerWearable)
        ivCloseDialogWearable = requireView().findViewById(R.id.ivCloseDialogWearable)

        tvConnectWearables = requireView().findViewById(R.id.tvConnectWearables)
        btnConnect = requireView().findViewById(R.id.btnConnect)

        val connectWearableButton: ImageView = requireView().findViewById(R.id.ivConnectWearable)
        tabLayout = requireView().findViewById(R.id.tabLayout)

        currentStep = INITIAL_STEP
        viewPagerWearables = requireView().findViewById(R.id.viewPagerWearable)
        val stepsAdapter = StepsAdapter()
        viewPagerWearablesList = stepsAdapter
        viewPagerWearables.adapter = stepsAdapter

        // The empty lambda leaves the tab text unset, so the tabs only mark the pages.
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPagerWearables
        ) { _, _ -> }
        tabLayoutMediator.attach()

        viewPagerWearable.visibility = View.VISIBLE

        binding.root.background = ContextCompat.getDrawable(requireContext(), R.drawable.sh_wearable_grey)
        dialogMessageWearable.text = getString(R.string.wearable_dialog_message_1)

        // There are three steps, which match the limit of 2 checked by the button handler and
        // updateConnectText.
        viewPagerWearablesList.steps = listOf(
            getString(R.string.wearable_text_step_1),
            getString(R.string.wearable_text_step_2),
            getString(R.string.wearable_text_step_3)
        )

        viewPagerWearablesList.layoutStyle = 1
        viewPagerWearable.setCurrentItem(currentStep)

        val tabLayoutMediator2 = TabLayoutMediator(
            tabLayout,
            viewPagerWearables
        ) { _, _ -> }
        tabLayoutMediator2.attach()

        updateConnectText()

        btnConnect.setOnClickListener {
            // For example, a press at step 0 moves to 1, and a press at 1 moves to 2 and relabels
            // the button to connect; a press at 2 takes the else branch.
            if (currentStep < 2) {
                currentStep++
                viewPagerWearable.currentItem = currentStep
                dialogMessageWearable.text = getString(R.string.wearable_dialog_message_0)
                connectWearableButton.visibility = View.VISIBLE

                updateConnectText()
            } else {
                // The step is held at 2 and the last page selected before the pager and button are
                // hidden, leaving only the title and the closing message.
                currentStep = 2
                viewPagerWearable.currentItem = currentStep
                viewPagerWearable.visibility = View.GONE
                dialogTitleWearable.text = getString(R.string.wearable_dialog_message_0)
                dialogMessageWearable.text = getString(R.string.connect_wearable_app)
                btnConnect.visibility = View.GONE
            }
        }

        dialogTitleWearable.text = getString(R.string.wearable_dialog_message_0)

        ivCloseDialogWearable.setOnClickListener(RegistrationClickListener(2, this))

        viewPagerWearable.registerOnPageChangeCallback(QuizPageChangeCallbackWearable(this))
    }

    /**
     * Shows next for steps 0 and 1 and connect from step 2 on; it reads currentStep, so callers
     * must update the step first.
     */
    fun updateConnectText() {
        tvConnectWearables.text = if (currentStep < 2) {
            getString(R.string.next)
        } else {
            getString(R.string.connect)
        }
    }
}
