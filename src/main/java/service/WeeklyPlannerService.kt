/*
 * Retrofit callback for the weekly-plan fetch. On a successful body it stores the plan in the
 * repository before it posts the response and a success state, so liveData observers find the plan
 * already stored. Otherwise it posts a failed RequestState.
 */
package service

import androidx.lifecycle.MutableLiveData
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import repository.OrderRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The weekly-plan screens' name for the plan repository. */
typealias WeeklyPlannerService = OrderRepository

/** The plan the backend built: stored in the repository and handed to [liveData]. */
class WeeklyPlanCallback(
    private val liveData: MutableLiveData<WeeklyPlannerModel.WeeklyPlanGetResponse>,
    private val service: WeeklyPlannerService,
    private val state: MutableLiveData<RequestState>
) : Callback<WeeklyPlannerModel.WeeklyPlanGetResponse> {
    override fun onResponse(
        call: Call<WeeklyPlannerModel.WeeklyPlanGetResponse>,
        response: Response<WeeklyPlannerModel.WeeklyPlanGetResponse>
    ) {
        val body = response.body()
        // Retrofit gives a null body for a non-2xx reply, so such a reply fails here, as does a
        // body whose success is false.
        if (body != null && body.success) {
            service.setPlan(body.data)
            liveData.postValue(body)
            state.postValue(RequestState.success)
        } else {
            state.postValue(RequestState(false, false, response.message(), response.code()))
        }
    }

    override fun onFailure(call: Call<WeeklyPlannerModel.WeeklyPlanGetResponse>, t: Throwable) {
        // A failure has no response and so no HTTP code; a null message becomes an empty string.
        state.postValue(RequestState(false, false, t.message ?: ""))
    }
}
