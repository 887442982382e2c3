/*
 * Shows the weekly plan quiz screen. It inflates its layout, gets a WeeklyPlanQuizViewModel from a
 * factory, and starts an asynchronous request for the weekly questions. The request's callback
 * writes the questions and the outcome into the view model's live data. The activity watches that
 * request state for as long as it lives. On every resume it highlights the videos navigation item.
 */
package com.fenvetix.pepperapp.weeklyplanner

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.weekly.WeeklyQuestionsAdapter
import api.ApiService
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.BaseNavigationActivity
import com.fenvetix.pepperapp.models.RequestState
import app.binding2.GoalViewModelFactory
import app.binding4.ActivityWeeklyPlanQuizBinding
import app.planner.WeeklyPlanQuizViewModel
import repository.WeeklyQuestionsCallback
import app.subscription.TaggedCallback

class WeeklyPlanQuizActivity : BaseNavigationActivity() {

    /**
     * Built on first use without locking, so it must only be read on the main thread;
     * setContentView triggers that first use.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityWeeklyPlanQuizBinding.inflate(layoutInflater) }

    val appRepository = App.application.getAppRepository()

    lateinit var viewModel: WeeklyPlanQuizViewModel
    lateinit var questionAdapter: WeeklyQuestionsAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel        = ViewModelProvider(this, GoalViewModelFactory()).get(WeeklyPlanQuizViewModel::class.java)

        // Request the weekly questions; the callback fills the questions and the request state
        val weeklyQuestions = viewModel.weeklyQuestions
        val requestState = viewModel.liveData
        val apiService = viewModel.questionsRepository.apiClient.apiService
        // If apiService is null, call is null, so enqueue is skipped and the state stays pending.
        val call = apiService?.getWeeklyQuestions(ApiService.authToken())
        // Set before enqueueing so observers see pending before the callback can post a result.
        requestState.value = RequestState.pending
        call?.enqueue(WeeklyQuestionsCallback(weeklyQuestions, requestState))

        // LiveData hands the latest value to an observer once the activity is started, so
        // registering after the request began still delivers pending or the result.
        viewModel.liveData.observe(this, Observer(TaggedCallback(2, this)))
    }

    override fun onResume() {
        super.onResume()
        selectNavigationItem(NAVIGATION_VIDEOS_ITEM)
    }

}
