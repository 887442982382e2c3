package app.planner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.models.WeeklyPlannerModel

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

    /** The same repository, as the plan screen's listeners read it. */
    @JvmField
    val repository: OrderRepository = planSource

    /** The plan's days as loaded when the screen opened; the day rows expand and collapse them. */
    val dayList: ArrayList<WeeklyPlannerModel.WeeklyPlanDay> = ArrayList(planSource.sourceOfData.value.orEmpty())
    val days: ArrayList<WeeklyPlannerModel.WeeklyPlanDay> get() = dayList

    /** Workouts still to do this week (unwatched, on days with status 6 or 7). */
    val workoutsLeft: Int get() = watchedCount

    /** Workouts missed on past days (unwatched, on days with a status other than 6, 7 or 8). */
    val uncompletedWorkouts: Int =
        dayList.filter { it.status !in 6..8 }.sumOf { day -> day.workoutList.count { !it.isWatched } }

    /** The plan's days as they load, and the state of that request. */
    val liveData: MutableLiveData<ArrayList<WeeklyPlannerModel.WeeklyPlanDay>> get() = planSource.sourceOfData
    @JvmField
    val requestState: MutableLiveData<RequestState> = weekState

    /** The video of a tapped workout, which the screen opens. */
    @JvmField
    val videoModel = MutableLiveData<VideoModel?>()
    val refreshEvent: MutableLiveData<VideoModel?> get() = videoModel

    /** The add button shows only while the plan still has workouts to do. */
    val showFab: Boolean get() = workoutsLeft > 0

    fun allExpanded(): Boolean = dayList.all { it.isExpanded }

    /** Loads the plan again (after its settings changed). */
    fun reload() = fetchWeeklyPlan()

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
