package app.planner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenvetix.pepperapp.models.RequestState

import api.ApiService

import repository.OrderRepository
import repository.WeeklyPlanCallback
import repository.PlanDetailCallback

class WeeklyPlanViewModel(val planSource: OrderRepository) : ViewModel() {

    val weekState = MutableLiveData<RequestState>()
    val planRequestState = MutableLiveData<RequestState>()

    // Unwatched workouts across the days whose status is 7 or 6
    val watchedCount: Int

    /**
     * Computed once from the data present at construction, so later updates don't change it.
     * Example: a status-7 day with three workouts, one watched, adds 2.
     */
    init {
        val days = planSource.sourceOfData.value.orEmpty()
        watchedCount = days
            .filter { it.status == 7 || it.status == 6 }
            .sumOf { day -> day.workoutList.count { !it.isWatched } }
    }

    fun fetchWeeklyPlan() {
        val call = planSource.api.apiService?.weeklyPlan(ApiService.ApiQuery.query())
        // Set to pending before enqueueing; the callback gets this same LiveData to report the
        // outcome.
        weekState.value = RequestState.pending
        call?.enqueue(WeeklyPlanCallback(planSource, weekState))
    }

    fun fetchPlanDetails() {
        val call = planSource.api.apiService?.planDetails(ApiService.ApiQuery.query())
        planRequestState.value = RequestState.pending
        call?.enqueue(PlanDetailCallback(planSource, planRequestState))
    }
}
