package weeklyplan

import androidx.lifecycle.Observer
import com.fenvetix.pepperapp.models.RequestState

/**
 * The weekly plan draft's observer of its view model's requestState (kind 0). As the plan
 * screen's WeeklyPlanStateCallback, it takes the state and shows nothing: the draft's save
 * request reports on the view model's liveData, which LiveDataObserver (code 2) shows.
 */
class ResultHandlerTask(val kind: Int) : Observer<RequestState> {
    override fun onChanged(value: RequestState) {
    }
}
