/*
 * Creates a new weekly plan from the question answers kept in the app's preferences store.
 * onCreate shows the layout and gets the view model. If questionIds is set, it wraps them in an
 * AnswerRequest and marks the view model's requestState as pending. It then enqueues the API call
 * with a WeeklyPlanCallback that shares the view model's liveData, service and requestState, and
 * routes every requestState change to an ActivityEventHandler. If questionIds is null, no request
 * is sent and nothing is observed.
 */
package com.fenvetix.pepperapp.weeklyplanner

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import api.WeeklyPlannerApi
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.WeeklyTrainingPlansModel
import app.binding4.CreatingWeeklyPlanBinding
import app.binding2.SessionViewModelFactory
import app.planner.CreatingWeeklyPlanViewModel
import app.dialog.PreferencesManager
import service.WeeklyPlanCallback
import app.weeklyplan.ActivityEventHandler

class CreatingWeeklyPlanActivity : BaseActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var viewModel: CreatingWeeklyPlanViewModel
    /**
     * The lazy takes no lock, which holds up only while every read happens on one thread, as the
     * reads in onCreate do.
     */
    val binding: CreatingWeeklyPlanBinding by lazy(LazyThreadSafetyMode.NONE) {
        CreatingWeeklyPlanBinding.inflate(layoutInflater)
    }

    private val answerStore: PreferencesManager = App.application.memory
    @JvmField
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, SessionViewModelFactory())
            .get(CreatingWeeklyPlanViewModel::class.java)

        if (answerStore.questionIds != null) {
            val data = WeeklyTrainingPlansModel.AnswerRequest(
                answerStore.questionIds!!
            )

            // Request the new weekly plan from the answers
            val liveData = viewModel.liveData
            val requestState = viewModel.requestState
            val weeklyPlannerService = viewModel.weeklyPlannerService
            // If api is null, call is null, so the enqueue below is skipped while requestState has
            // already been set to pending.
            val call = weeklyPlannerService.apiClient.api?.createWeeklyPlan(
                WeeklyPlannerApi.authHeader(),
                data
            )
            // Pending is set before enqueueing, so a state that the callback sets later is not
            // overwritten by pending.
            requestState.value = RequestState.pending
            call?.enqueue(WeeklyPlanCallback(liveData, weeklyPlannerService, requestState))

            // The observer is added after the value was set, but LiveData hands a new observer the
            // current value once the activity is started, so the pending state still reaches the
            // handler.
            viewModel.requestState.observe(
                this, Observer { ActivityEventHandler(this, 0).invoke(it) }
            )
        }
    }

}
