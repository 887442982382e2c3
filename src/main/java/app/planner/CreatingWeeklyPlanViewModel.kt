package app.planner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import repository.OrderRepository

/**
 * Building the plan from the quiz answers: the plan the backend made ([liveData], read as
 * [planResult] once the request succeeded) and the request's state.
 */
class CreatingWeeklyPlanViewModel(val weeklyPlannerService: OrderRepository) : ViewModel() {
    val liveData = MutableLiveData<WeeklyPlannerModel.WeeklyPlanGetResponse>()
    val planResult: MutableLiveData<WeeklyPlannerModel.WeeklyPlanGetResponse> get() = liveData
    val requestState = MutableLiveData<RequestState>()
}
