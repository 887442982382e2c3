package repository

import androidx.lifecycle.MutableLiveData
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The weekly plan loaded: its days and id go into the repository, the outcome onto [state]. */
class WeeklyPlanCallback(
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

/** The plan's weekly renewal turned off or on: the plan as it now stands (with [OrderRepository.enabled]) is loaded as [WeeklyPlanCallback] loads it. */
typealias PlanDetailCallback = WeeklyPlanCallback

/** The quiz questions loaded: the response goes to [questions], the outcome onto [state]. */
class WeeklyQuestionsCallback(
    private val questions: MutableLiveData<com.fenvetix.pepperapp.models.WeeklyQuestionsModel.WeeklyQuestionsResponse>,
    private val state: MutableLiveData<RequestState>
) : Callback<com.fenvetix.pepperapp.models.WeeklyQuestionsModel.WeeklyQuestionsResponse> {
    override fun onResponse(
        call: Call<com.fenvetix.pepperapp.models.WeeklyQuestionsModel.WeeklyQuestionsResponse>,
        response: Response<com.fenvetix.pepperapp.models.WeeklyQuestionsModel.WeeklyQuestionsResponse>
    ) {
        val body = response.body()
        if (body != null && body.success == true) {
            questions.postValue(body)
            state.postValue(RequestState.success)
        } else {
            state.postValue(RequestState(false, false, response.message(), response.code()))
        }
    }

    override fun onFailure(call: Call<com.fenvetix.pepperapp.models.WeeklyQuestionsModel.WeeklyQuestionsResponse>, t: Throwable) {
        state.postValue(RequestState(false, false, t.message ?: ""))
    }
}
