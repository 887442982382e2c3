package repository

import androidx.lifecycle.MutableLiveData
import api.ApiService
import api.OrderApi
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.SingleVideoResponse
import com.fenvetix.pepperapp.models.VideoData
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.models.mapToVideoModel
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.fenvetix.pepperapp.models.WeeklyPlannerModel.mapToArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's weekly plan: its days, the workouts it can be built from and the next workout's
 * video. Filled from the backend through [api].
 */
class OrderRepository(val api: OrderApi) {

    /** The same api holder, under the names the screens use. */
    val client: OrderApi get() = api
    val apiClient: OrderApi get() = api
    val planApi: ApiService? get() = api.apiService

    /** The plan's seven days, in day order. */
    val sourceOfData = MutableLiveData<ArrayList<WeeklyPlannerModel.WeeklyPlanDay>>()
    val dateTime: MutableLiveData<ArrayList<WeeklyPlannerModel.WeeklyPlanDay>> get() = sourceOfData
    val weekDays: MutableLiveData<ArrayList<WeeklyPlannerModel.WeeklyPlanDay>> get() = sourceOfData
    val videos: MutableLiveData<ArrayList<WeeklyPlannerModel.WeeklyPlanDay>> get() = sourceOfData

    /** Workouts a plan can be built from. */
    val workouts = ArrayList<WeeklyPlannerModel.Workout>()

    /** The video of the workout the plan screen plays next. */
    @JvmField
    val videoData = MutableLiveData<VideoData>()

    var planId: Int = -1

    /** Whether the plan renews itself each week (its auto_renew, the settings switch), as last loaded. */
    var enabled: Boolean = false

    /** Forgets the days loaded before, so a new load starts from an empty plan. */
    fun prepare() {
        sourceOfData.value = arrayListOf()
    }

    /** The first workout not yet watched on today's day (status 7) of [days] (the loaded plan's), or null. */
    fun nextWorkout(days: List<WeeklyPlannerModel.WeeklyPlanDay>? = sourceOfData.value): WeeklyPlannerModel.Workout? =
        days
            ?.firstOrNull { it.status == 7 }
            ?.workoutList
            ?.firstOrNull { !it.isWatched }

    /** Clears the days the draft marked on the workouts to choose from; the loaded plan stays. */
    fun reset() = workouts.forEach { it.days.clear() }

    /** Loads the current plan into [sourceOfData], reporting on [state]. */
    fun fetchVideos(state: MutableLiveData<RequestState>) {
        val call = api.apiService?.weeklyPlan(ApiService.authHeader())
        state.value = RequestState.pending
        call?.enqueue(PlanCallback(this, state))
    }

    /**
     * Loads the video [videoId] (a workout tapped in the plan) into [videoData] and [videoModel],
     * reporting on [state].
     */
    fun loadVideo(videoId: Int, state: MutableLiveData<RequestState>, videoModel: MutableLiveData<VideoModel?>) {
        val call = api.apiService?.getVideo(ApiService.authHeader(), videoId)
        state.value = RequestState.pending
        call?.enqueue(VideoCallback(this, state, videoModel))
    }

    /** Stores a loaded plan's days and id, and loads its next workout's video into [videoData] (the play button opens it). */
    fun setPlan(plan: WeeklyPlannerModel.DataGet) {
        planId = plan.weeklyPlanLevelId
        enabled = plan.automaticRenew
        val days = plan.mapToArrayList()
        sourceOfData.postValue(days)
        val next = nextWorkout(days) ?: return
        api.apiService?.getVideo(ApiService.authHeader(), next.workoutId)?.enqueue(VideoCallback(this, MutableLiveData(), MutableLiveData()))
    }

    private class PlanCallback(
        private val repository: OrderRepository,
        private val state: MutableLiveData<RequestState>
    ) : Callback<WeeklyPlannerModel.WeeklyPlanGetResponse> {
        override fun onResponse(
            call: Call<WeeklyPlannerModel.WeeklyPlanGetResponse>,
            response: Response<WeeklyPlannerModel.WeeklyPlanGetResponse>
        ) {
            val body = response.body()
            if (body != null && body.success) {
                repository.setPlan(body.data)
                state.postValue(RequestState.success)
            } else {
                state.postValue(RequestState(false, false, response.message(), response.code()))
            }
        }

        override fun onFailure(call: Call<WeeklyPlannerModel.WeeklyPlanGetResponse>, t: Throwable) {
            state.postValue(RequestState(false, false, t.message ?: ""))
        }
    }

    private class VideoCallback(
        private val repository: OrderRepository,
        private val state: MutableLiveData<RequestState>,
        private val videoModel: MutableLiveData<VideoModel?>
    ) : Callback<SingleVideoResponse> {
        override fun onResponse(call: Call<SingleVideoResponse>, response: Response<SingleVideoResponse>) {
            val video = response.body()?.takeIf { it.success == true }?.data?.video
            if (video != null) {
                repository.videoData.postValue(video)
                videoModel.postValue(video.mapToVideoModel())
                state.postValue(RequestState.success)
            } else {
                state.postValue(RequestState(false, false, response.message(), response.code()))
            }
        }

        override fun onFailure(call: Call<SingleVideoResponse>, t: Throwable) {
            state.postValue(RequestState(false, false, t.message ?: ""))
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: OrderRepository? = null
    }
}
