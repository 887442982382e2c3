/*
 * Rebuilds the repository's workout list from the response and reports success or failure on the
 * state LiveData through postValue, which may be called from any thread.
 */
package repository

import androidx.lifecycle.MutableLiveData
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.VideosResponse
import com.fenvetix.pepperapp.models.WeeklyPlannerModel.mapToWorkout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The home screen's load of the workouts a plan can be built from, into the repository's [OrderRepository.workouts]. */
class VideosCallback(
    private val repository: OrderRepository,
    private val state: MutableLiveData<RequestState>
) : Callback<VideosResponse> {
    override fun onResponse(call: Call<VideosResponse>, response: Response<VideosResponse>) {
        val body = response.body()
        if (body != null && body.success == true) {
            // Clearing first means a success with no videos leaves the list empty, not holding the
            // old entries.
            repository.workouts.clear()
            body.data?.videos?.forEach { repository.workouts.add(it.mapToWorkout()) }
            state.postValue(RequestState.success)
        } else {
            // A missing body, or a success flag other than true, reports the HTTP message and
            // code.
            state.postValue(RequestState(false, false, response.message(), response.code()))
        }
    }

    override fun onFailure(call: Call<VideosResponse>, t: Throwable) {
        state.postValue(RequestState(false, false, t.message ?: ""))
    }
}
