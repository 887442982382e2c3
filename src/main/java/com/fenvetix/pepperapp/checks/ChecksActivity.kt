/*
 * Runs a three-page setup wizard in a ViewPager. Page 0 collects safety, health and
 * instruction-manual confirmations, page 1 connects the suit over Bluetooth with a three-step
 * illustrated manual, and page 2 opens the how-to video workout. Every page move goes through
 * goToStep, which records the page in pendingStartingStep so that onResume can restore it when
 * another activity returns, and then posts a delayed toolbar and progress update. Replies for the
 * check submission, the category list and the workout list all come back through onNetworkResponse
 * and are told apart by request code. The last page can start the video only once both the
 * category with id 1 and the video with id 1 have been found.
 */
package com.fenvetix.pepperapp.checks

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.binding2.BaseActivity
import app.binding2.MathHelpers.loadUserFromStore
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.bluetooth.BlueToothChoose
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.CategoryModel
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity
import com.peppermove.home.ems.training.R
import databinding.ActivityChecksBinding
import app.binding4.BluetoothManualBinding
import app.binding4.ScrollCheckBoxesBinding
import app.checks.fragments.BluetoothConnectFragment
import app.checks.fragments.ChecksFirstFragment
import app.checks.fragments.ChecksLastFragment
import app.checks.fragments.ChecksPagerAdapter
import app.checks.fragments.TouchConsumer
import navigation.StepNavigationListener
import org.json.JSONObject
import ui.search.ItemSelectedListener
import ui.search.RecyclableElement
import app.dialog.DismissCallback
import app.dialog.ProgressDialogHelper
import app.dialog.DialogHelper.createDialog
import app.dialog.DialogHelper
import app.dialog.fadeInDelayed
import app.dialog.openUrl

/**
 * Listens for its own API calls, date picks, list selections and the manual's next/previous
 * navigation; only the network and step callbacks do real work.
 */
class ChecksActivity : BaseActivity(),
    NetworkResponseListener,
    DatePickerDialog.OnDateSetListener,
    ItemSelectedListener,
    StepNavigationListener {

    /**
     * Holds the three pages in the order added in onCreate, so adapter positions 0, 1 and 2 are
     * the page numbers used by goToStep and the toolbar buttons.
     */
    private lateinit var checksViewPagerAdapter: ChecksPagerAdapter
    private lateinit var userModel: UserModel
    private lateinit var fragmentChecks1: ChecksFirstFragment
    private lateinit var fragmentChecks4BluetootkConnect: BluetoothConnectFragment
    private lateinit var fragmentChecks5HowToPepperFragment: ChecksLastFragment
    /**
     * Nothing in this class assigns it, so it must be set before btnCheckNextClicked runs on page
     * 0, or reading the lateinit throws.
     */
    lateinit var viewBindingCheck1Fragment: ScrollCheckBoxesBinding
    /**
     * Also never assigned in this class; updateBluetoothStepViews, and so every manual step
     * change, needs it set first.
     */
    lateinit var viewBindingBluetoothConnectFragment: BluetoothManualBinding

    /**
     * Stays null until a categories reply contains category_id 1; the next button on page 2 needs
     * it together with howToPepperVideo.
     */
    private var howToPepperCategory: CategoryModel? = null
    /**
     * Stays null until a workouts reply contains video_id 1.
     */
    private var howToPepperVideo: VideoModel? = null

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityChecksBinding.inflate(layoutInflater) }

    /**
     * The first three codes tag fireApiCall requests and are matched in onNetworkResponse;
     * requestCodeBluetoothConnect is matched in onActivityResult.
     */
    private val requestCodeSubmitChecks = 841
    private val requestCodeCategories = 1010
    private val requestCodeWorkouts = 1011
    private val requestCodeBluetoothConnect = 11
    private val logTag = "ChecksActivity"

    override fun onItemSelected(
        model: RecyclableElement
    ) { // not used on this screen
    }

    companion object {
        /** The first page, read by the pager's touch consumer. */
        const val ZERO = 0
    }

    private val fragmentTagSafety = "FRAGMENT_CHECKS_SAFETY_1"
    private val fragmentTagBluetoothConnect = "FRAGMENT_CHECKS_4_BLUETOOTH_CONNECT"
    private val fragmentTagHowToPepper = "FRAGMENT_CHECKS_5_HOW_TO_PEPPER"

    /**
     * Sub-step of the Bluetooth manual, kept within 1 to 3 by the step buttons and
     * onNextStep/onPreviousStep; it is separate from the pager page.
     */
    private var currentStep = 1
    /**
     * Pager page (0 to 2) that onResume shows; goToStep overwrites it with every page it moves to,
     * so a return from another activity lands on the last page shown.
     */
    private var pendingStartingStep = 0
    /**
     * Jumps the manual straight to sub-step 1 without reading the view argument; the next two
     * handlers do the same for sub-steps 2 and 3.
     */
    fun btnBluetoothManualStep1Clicked(
        view: View?
    ) {
        currentStep = 1
        updateBluetoothStepViews()
    }
    fun btnBluetoothManualStep2Clicked(
        view: View?
    ) {
        currentStep = 2
        updateBluetoothStepViews()
    }
    fun btnBluetoothManualStep3Clicked(
        view: View?
    ) {
        currentStep = 3
        updateBluetoothStepViews()
    }
    public override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        this.setContentView(binding.root)

        // The stored user is cast to non-null UserModel, so a null or differently typed result
        // throws here and the screen does not open.
        userModel = loadUserFromStore(
            UserModel,
            App.application.memory,
            "null cannot be cast to non-null type com.fenvetix.pepperapp.models.UserModel"
        ) as UserModel
        binding.toolbar.btnToolbarAction.visibility = View.GONE

        // A caller may open the wizard on a later page; without the extra, the first onResume
        // shows page 0.
        if (this.intent.hasExtra("INTENT_KEY_CHECK_STARTING_STEP")) {
            pendingStartingStep = this.intent.getIntExtra("INTENT_KEY_CHECK_STARTING_STEP", 0)
        }

        val supportFragmentManager = this.supportFragmentManager
        checksViewPagerAdapter = ChecksPagerAdapter(supportFragmentManager)
        fragmentChecks1 = ChecksFirstFragment()
        fragmentChecks4BluetootkConnect = BluetoothConnectFragment()
        fragmentChecks5HowToPepperFragment = ChecksLastFragment()
        // The order of adding fixes the page indices: safety is 0, Bluetooth connect is 1, how-to
        // is 2.
        checksViewPagerAdapter.addFragment(fragmentChecks1, fragmentTagSafety)
        checksViewPagerAdapter.addFragment(fragmentChecks4BluetootkConnect, fragmentTagBluetoothConnect)
        checksViewPagerAdapter.addFragment(fragmentChecks5HowToPepperFragment, fragmentTagHowToPepper)
        binding.viewPager.adapter = checksViewPagerAdapter
        // The listener ignores all page events, so the progress bar and title change only through
        // goToStep.
        binding.viewPager.addOnPageChangeListener(PageChangeNoOpListener())
        binding.viewPager.setOnTouchListener(TouchConsumer())

        fetchHowToPepperData()  // request categories and workouts to get the how to pepper video
    }
    override fun btnToolbarBackClicked(
        view: View
    ) {
        fadeInDelayed(view)

        // Back walks one page toward the start; on the first page it leaves the wizard for the
        // category list.
        val currentItem: Int = binding.viewPager.getCurrentItem()
        if (currentItem == 0) {
            // launch categories activity
            navigateToCategories()
        }
        else if (currentItem == 1) {
            goToStep(0, true)
        }
        else if (currentItem == 2) {
            goToStep(1, true)
        }
    }

    public override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(logTag, "FLOW_PER_ requestCode: $requestCode && resultCode: $resultCode")

        // onResume runs after this callback and calls goToStep(pendingStartingStep), so a
        // successful connection advances to page 2 there, possibly through the suit dialog first.
        if (requestCode == requestCodeBluetoothConnect && resultCode == Activity.RESULT_OK) {
            pendingStartingStep = 2
        }
        else {
            // Any other result, including a cancel or an unrelated request code, returns to page
            // 1: onResume shows it, and the post calls goToStep(1) once more 150 ms later.
            pendingStartingStep = 1
            Handler(Looper.myLooper()!!).postDelayed(
                {
                    goToStep(1, true)
                },
                150L
            )
        }
    }
    override fun onNetworkResponse(
        requestCode: Int, responseWrapper: ResponseWrapper
    ) {

        // Clears the shared progress dialog on every reply, whichever request it answers.
        if (ProgressDialogHelper.progressDialog != null) {
            ProgressDialogHelper.progressDialog?.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }

        // The three flags are stored as the string "true" and saved under
        // UserModel.MEMORY_KEY_USER; this branch does not read responseWrapper.success.
        if (requestCode == requestCodeSubmitChecks) {
            userModel.read_instruction_manual_check = "true"
            userModel.health_check = "true"
            userModel.safety_check = "true"
            App.application.memory.saveObject(userModel, UserModel.MEMORY_KEY_USER)
        }
        else if (requestCode == requestCodeCategories) {
            // Only a successful reply with a category list is searched; the first category with id
            // 1 is kept, and a reply without one leaves the earlier value in place.
            if (responseWrapper.success && responseWrapper.data != null && responseWrapper.data!!.categories != null) {
                for (category in responseWrapper.data!!.categories!!) {
                    if (category.category_id == 1) {
                        howToPepperCategory = category  // 1 is the how to pepper category
                        break
                    }
                }
            }
            Log.d(logTag, "FLOW_HTPC_ howToPepperCategory: $howToPepperCategory")
        }
        else if (requestCode == requestCodeWorkouts) {
            // The same search runs over the video list: the first video_id 1 is kept, and a failed
            // or empty reply keeps whatever was stored before.
            if (responseWrapper.success && responseWrapper.data != null && responseWrapper.data!!.videos != null) {
                for (video in responseWrapper.data!!.videos!!) {
                    if (video.video_id == 1) {
                        howToPepperVideo = video  // 1 is the how to pepper video
                        break
                    }
                }
            }
            Log.d(logTag, "FLOW_HTPC_ howToPepperVideo: $howToPepperVideo")
        }
    }
    override fun onResume() {
        super.onResume()
        // The first resume shows pendingStartingStep from the intent (0 by default); later resumes
        // show the page last passed to goToStep again.
        goToStep(pendingStartingStep, true)
    }
    public override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, replacing the task with the category list.
        navigateToCategories()
    }
    /**
     * progressTo goes straight to the bar, and textStep is shown over a fixed total of four; for
     * example, textStep 3 gives "3/4".
     */
    fun updateProgress(
        progressTo: Int, textStep: Int
    ) {
        binding.progressBar.setProgress(progressTo)
        binding.tvProgress.text = "$textStep/4"
    }
    /**
     * Fires both lookups on every call, the workouts URL with "1" appended; replies come to this
     * activity's onNetworkResponse and fill howToPepperCategory and howToPepperVideo.
     */
    fun fetchHowToPepperData() {
        fireApiCall(requestCodeCategories, 0, JSONObject(), NetworkUrls.URL_CATEGORIES, this, null)
        fireApiCall(requestCodeWorkouts, 0, JSONObject(), NetworkUrls.URL_WORKOUTS + "1", this, null)
        Log.d(logTag, "FLOW_HTPC_ call api for how to pepper video: $howToPepperVideo")
    }
    /**
     * Leaves the wizard at once, unlike btnDeclineSafetyCheckClicked, which asks first.
     */
    fun btnDeclineClicked(
        view: View
    ) {
        navigateToCategories()
    }
    fun btnDeclineSafetyCheckClicked(
        view: View
    ) {

        fadeInDelayed(view)

        // Only result code 1 from the dialog leaves for the category list; any other result keeps
        // the user on the safety page.
        val onDismissCallback = object: DismissCallback {
            override fun onResult(
                resultCode: Int
            ) {
                if (resultCode == 1) {
                    navigateToCategories()
                }
            }
        }

        alertDialog = DialogHelper.createDialog(
            this,
            getString(R.string.fragment_check_1_dialog_title),
            getString(R.string.fragment_check_1_dialog_text),
            getString(R.string.yes_i_want_to_decline), getString(R.string.let_me_read_it_again),
            onDismissCallback,
            iconName = "info"
        )
    }
    /**
     * finishAffinity closes this activity and the activities below it that share its affinity
     * before the category list starts, so back from there does not return to the wizard.
     */
    fun navigateToCategories() {
        this.finishAffinity()
        this.startActivity(Intent(this, CategoriesActivity::class.java))
    }

    /**
     * Only logs the picked date; nothing else in this class uses it.
     */
    override fun onDateSet(
        view: DatePicker?, year: Int, month: Int, dayOfMonth: Int
    ) {
        Log.d(logTag, "FLOW_DATE_ onDateSet: $year $month $dayOfMonth")
    }
    fun btnCheckNextClicked(
        view: View
    ) {

        fadeInDelayed(view)

        // Next acts on the visible page: page 0 validates and submits, page 1 opens the Bluetooth
        // chooser, and page 2 starts the video.
        val currentItem: Int = binding.viewPager.getCurrentItem()
        if (currentItem == 0) {

            // Boxes are checked in the order first, third, second, and only the first unchecked
            // one shows a toast before returning, so each click reports one missing confirmation.
            if (!viewBindingCheck1Fragment.checkBoxFirst.isChecked) {
                val toastText = getString(R.string.please_confirm_you_have_read_health_check)
                Toast.makeText(ServiceProvider.provideAppContext(), toastText, Toast.LENGTH_LONG).show()
                return
            }

            if (!viewBindingCheck1Fragment.checkBoxThird.isChecked) {
                val toastText = getString(R.string.please_confirm_you_have_read_safety_check)
                Toast.makeText(ServiceProvider.provideAppContext(), toastText, Toast.LENGTH_LONG).show()
                return
            }

            if (!viewBindingCheck1Fragment.checkBoxSecond.isChecked) {
                val toastText = getString(R.string.please_confirm_you_have_read_pepper_instruction_manual)
                Toast.makeText(ServiceProvider.provideAppContext(), toastText, Toast.LENGTH_LONG).show()
                return
            }

            // The pager moves to page 1 before the submission is fired, so moving on does not wait
            // for the reply; the reply only updates the stored user.
            goToStep(1, true)
            val json = JSONObject()
            json.put(NetworkParams.PARAM_SAFETY_CHECK, true)
            json.put(NetworkParams.PARAM_HEALTH_CHECK, true)
            json.put(NetworkParams.PARAM_READ_INSTRUCTION_MANUAL_CHECK, true)
            fireApiCall(requestCodeSubmitChecks, 2, json, NetworkUrls.URL_CHECKS, this, null)

        }
        else if (currentItem == 1) {
            val intent = Intent(this, BlueToothChoose::class.java)
            // The chooser's result decides the next page in onActivityResult.
            this.startActivityForResult(intent, requestCodeBluetoothConnect)
        }
        else if (currentItem == 2) {
            // If either lookup has not found its item, both lookups are fired again and the user
            // must press next once more after they arrive.
            if (howToPepperCategory != null && howToPepperVideo != null) {
                val intent = Intent(this, WorkoutDetailsActivity::class.java)
                intent.putExtra("INTENT_KEY_TEST_WORKOUT", true)
                intent.putExtra("INTENT_KEY_VIDEO_MODEL", howToPepperVideo)
                intent.putExtra("INTENT_KEY_CATEGORY_MODEL", howToPepperCategory)
                this.startActivity(intent)
                // finishAffinity removes the wizard, so leaving the workout does not land back
                // here.
                this@ChecksActivity.finishAffinity()
            }
            else {
                fetchHowToPepperData()
            }
        }
    }
    /**
     * Advances the manual by one sub-step and stops at 3; a call at 3 changes nothing.
     */
    override fun onNextStep() {
        if (currentStep == 1) {
            currentStep = 2
            updateBluetoothStepViews()
        }
        else if (currentStep == 2) {
            currentStep = 3
            updateBluetoothStepViews()
        }
    }
    /**
     * Steps the manual back by one and stops at 1.
     */
    override fun onPreviousStep() {
        if (currentStep == 3) {
            currentStep = 2
            updateBluetoothStepViews()
        }
        else if (currentStep == 2) {
            currentStep = 1
            updateBluetoothStepViews()
        }
    }

    /**
     * With skipClickShield false the call does nothing at all; every caller in this class passes
     * true.
     */
    fun goToStep(
        step: Int, skipClickShield: Boolean
    ) {
        if (skipClickShield) {
            // Recorded before the connection check, so the next onResume targets this page even
            // while the suit dialog is showing.
            pendingStartingStep = step
            if (step == 2) {
                // When the device is not connected, page 2 is reached only after the dialog, where
                // SuitDialogContinueListener makes the move on dismissal.
                if (!App.isDeviceConnected(App.application)) {
                    // ask the user to put on the suit before showing the last step
                    alertDialog = DialogHelper.createDialog(
                        this,
                        getString(R.string.fragment_check_4_dialog_title),
                        getString(R.string.fragment_check_4_dialog_text),
                        getString(R.string.dialog_continue), null,
                        SuitDialogContinueListener(step, this),
                        iconName = "suit"
                    )
                }
                else {
                    binding.viewPager.setCurrentItem(2)
                    scheduleStepUpdate(step)
                }
            }
            else {
                // Steps 0 and 1 switch at once, and the toolbar and progress follow 100 ms later
                // through scheduleStepUpdate.
                binding.viewPager.setCurrentItem(step)
                scheduleStepUpdate(step)
            }
        }
    }
    /**
     * Posts on the calling thread's looper, which must exist because of the !!; the update runs
     * 100 ms later.
     */
    fun scheduleStepUpdate(step: Int) {
        Handler(Looper.myLooper()!!).postDelayed(ToolbarStepUpdater(step, this), 100L)
    }
    /**
     * Maps page index n to progress 25*(n+2) and label n+2 of 4, so page 0 gives 50 and "2/4" and
     * page 2 gives 100 and "4/4"; any other index leaves the toolbar unchanged.
     */
    class ToolbarStepUpdater(private val step: Int, private val activity: ChecksActivity): Runnable {
        override fun run() {
            if (step == 0) {
                activity.updateProgress(50, 2)
                activity.setToolbarTitle(R.string.checks)
            }
            else if (step == 1) {
                activity.updateProgress(75, 3)
                activity.setToolbarTitle(R.string.fragment_check_step_4_bluetooth_connect)
            }
            else if (step == 2) {
                activity.updateProgress(100, 4)
                activity.setToolbarTitle(R.string.fragment_check_step_5_how_to_pepper)
            }
        }
    }
    class PageChangeNoOpListener: ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(
            state: Int
        ) { }
        override fun onPageSelected(
            position: Int
        ) { }
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) { }
    }
    /**
     * Moves to page 2 whatever the result code, so every dismissal of the suit dialog continues to
     * the last page.
     */
    class SuitDialogContinueListener(
        private val step: Int, private val activity: ChecksActivity
    ): DismissCallback {
        override fun onResult(resultCode: Int) {
            activity.binding.viewPager.setCurrentItem(2)
            activity.scheduleStepUpdate(step)
        }
    }
    private fun setToolbarTitle(
        @StringRes stringId: Int
    ) {
        binding.toolbar.tvToolbarTitle.text = getString(stringId)
    }
    /**
     * First turns all three step icons off and hides both title/text pairs, then lights the icon
     * and shows the texts for currentStep; step 2 uses the Alt views, while steps 1 and 3 share
     * the plain ones, and the background changes only inside the matching case.
     */
    fun updateBluetoothStepViews() {
        viewBindingBluetoothConnectFragment.manualBinding.imgStep1.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_battery_manual_off))
        viewBindingBluetoothConnectFragment.manualBinding.imgStep2.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_battery_manual_off))
        viewBindingBluetoothConnectFragment.manualBinding.imgStep3.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_battery_manual_off))
        viewBindingBluetoothConnectFragment.manualBinding.tvStepTitle.visibility = View.GONE
        viewBindingBluetoothConnectFragment.manualBinding.tvStepTitleAlt.visibility = View.GONE
        viewBindingBluetoothConnectFragment.manualBinding.tvStepText.visibility = View.GONE
        viewBindingBluetoothConnectFragment.manualBinding.tvStepTextAlt.visibility = View.GONE
        when (currentStep) {
            1 -> {
                viewBindingBluetoothConnectFragment.manualBinding.tvStepTitle.visibility = View.VISIBLE
                viewBindingBluetoothConnectFragment.manualBinding.tvStepText.visibility = View.VISIBLE
                viewBindingBluetoothConnectFragment.manualBinding.imgBackground.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.comp_bluetooth_manual_back_1))
                viewBindingBluetoothConnectFragment.manualBinding.imgStep1.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_battery_manual_on))
                viewBindingBluetoothConnectFragment.manualBinding.tvStepTitle.text = getString(R.string.switch_on_the_battery_box)
                viewBindingBluetoothConnectFragment.manualBinding.tvStepText.text = getString(R.string.comp_bluetooth_manual_1)
            }
            2 -> {
                viewBindingBluetoothConnectFragment.manualBinding.tvStepTitleAlt.visibility = View.VISIBLE
                viewBindingBluetoothConnectFragment.manualBinding.tvStepTextAlt.visibility = View.VISIBLE
                viewBindingBluetoothConnectFragment.manualBinding.imgBackground.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.comp_bluetooth_manual_back_2))
                viewBindingBluetoothConnectFragment.manualBinding.imgStep2.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_battery_manual_on))
                viewBindingBluetoothConnectFragment.manualBinding.tvStepTitleAlt.text = getString(R.string.put_on_your_suit)
                viewBindingBluetoothConnectFragment.manualBinding.tvStepTextAlt.text = getString(R.string.comp_bluetooth_manual_2)
            }
            3 -> {
                viewBindingBluetoothConnectFragment.manualBinding.tvStepTitle.visibility = View.VISIBLE
                viewBindingBluetoothConnectFragment.manualBinding.tvStepText.visibility = View.VISIBLE
                viewBindingBluetoothConnectFragment.manualBinding.imgBackground.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.comp_bluetooth_manual_back_3))
                viewBindingBluetoothConnectFragment.manualBinding.imgStep3.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_battery_manual_on))
                viewBindingBluetoothConnectFragment.manualBinding.tvStepTitle.text = getString(R.string.attach_the_battery_box)
                viewBindingBluetoothConnectFragment.manualBinding.tvStepText.text = getString(R.string.comp_bluetooth_manual_3)
            }
        }
    }
    /**
     * Opens the instruction manual address held in the string resources.
     */
    fun btnInstructionManualLinkClicked(
        view: View
    ) {
        openUrl(this.getString(R.string.url_instruction_manual), this)
    }
}
