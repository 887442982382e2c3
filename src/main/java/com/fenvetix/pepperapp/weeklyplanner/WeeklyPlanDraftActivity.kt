/*
 * Edits a draft weekly plan in an expandable list of days. onCreate builds the editor view model
 * and an adapter over its dayList, with listeners for expanding a day, adding a workout and
 * removing a workout. It observes liveData and requestState, and it gives each button and the app
 * bar a listener that receives the activity. Those listeners reach the editor state through the
 * public accessors and updateExpandButton. onDestroy clears the draft unless the activity is being
 * recreated for a configuration change.
 */
package com.fenvetix.pepperapp.weeklyplanner

import app.dispatch.ActionClickListener as ViewClickHandler
import app.dispatch.RouterClickListener as ViewClickListener
import app.weekly.RotatingItemAnimator
import app.weekly.WeeklyPlanAdapter
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.bluetooth.ActionClickListener as BluetoothClickListener
import com.peppermove.home.ems.training.R
import app.binding4.WeeklyPlanDraftBinding
import app.registration.RegistrationClickListener
import app.binding2.AccountViewModelFactory
import app.binding.LiveDataObserver
import com.fenvetix.pepperapp.categories.FunctionObserver
import app.planner.PlanEditorViewModel
import app.weeklyplan.WeeklyAddWorkoutDialog as ActionClickListener
import app.weeklyplan.AppBarOffsetListener
import app.weeklyplan.DayExpandToggleListener
import weeklyplan.ResultHandlerTask
import app.weeklyplan.WorkoutRemoveListener

class WeeklyPlanDraftActivity : BaseActivity() {


    companion object {
        const val INITIAL_VALUE = 0
    }

    val binding: WeeklyPlanDraftBinding by lazy(LazyThreadSafetyMode.NONE) {
        WeeklyPlanDraftBinding.inflate(layoutInflater)
    }

    lateinit var viewModel: PlanEditorViewModel

    /**
     * Assigned in onCreate; reading it, adapter or draftAdapter before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterWeeklyPlanner: WeeklyPlanAdapter

    /** The day list's adapter under the name RegistrationClickListener uses. */
    val adapter: WeeklyPlanAdapter get() = adapterWeeklyPlanner

    var dialog: AlertDialog? = null

    /** The view model and the day list's adapter under the names the save and clear buttons' listeners use. */
    fun draftViewModel(): PlanEditorViewModel = viewModel

    fun draftAdapter(): WeeklyPlanAdapter = adapterWeeklyPlanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel = ViewModelProvider(
            this, AccountViewModelFactory()
        )[PlanEditorViewModel::class.java]

        // Unlike the read-only plan screen, this adapter gets all three item listeners and passes
        // true as its last flag.
        adapterWeeklyPlanner = WeeklyPlanAdapter(
            viewModel.dayList,
            DayExpandToggleListener(this),
            ActionClickListener(this),
            WorkoutRemoveListener(this),
            null,
            true
        )

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = RotatingItemAnimator()
            adapter = adapterWeeklyPlanner
            setHasFixedSize(true)
        }

        viewModel.liveData.observe(this, FunctionObserver(LiveDataObserver(2, this)))

        viewModel.requestState.observe(this, ResultHandlerTask(0))

        with(binding) {
            expandButton.setOnClickListener(RegistrationClickListener(3, this@WeeklyPlanDraftActivity))

            clearButton.setOnClickListener(ViewClickListener(5, this@WeeklyPlanDraftActivity))

            saveButton.setOnClickListener(ViewClickHandler(3, this@WeeklyPlanDraftActivity))

            appBar.addOnOffsetChangedListener(
                AppBarOffsetListener(this@WeeklyPlanDraftActivity)
            )

            addButton.setOnClickListener(BluetoothClickListener(3, this@WeeklyPlanDraftActivity))
        }
    }

    override fun onDestroy() {
        with(viewModel) {
            // During a configuration change the view model outlives the activity, so the draft is
            // kept; the requests are cancelled, the day list is cleared and planService is reset
            // only when the activity is not coming back.
            if (!isChangingConfigurations) {
                cancelRequests()
                dayList.clear()
                planService.reset()
            }
        }
        super.onDestroy()
    }

    /**
     * The label shows collapse_all while any day is expanded, otherwise expand_all; it changes
     * only when this method is called.
     */
    fun updateExpandButton() {
        with(binding.expandButton) {
            text = getString(
                if (viewModel.hasExpandedDay()) R.string.collapse_all
                else R.string.expand_all
            )
        }
    }
}
