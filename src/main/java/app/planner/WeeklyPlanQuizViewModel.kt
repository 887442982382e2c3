package app.planner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.WeeklyQuestionsModel
import repository.OrderRepository

/**
 * The weekly-plan quiz: the questions loaded from the backend and the state of that request. The
 * screen reads the loaded questions as [weeklyQuestions] and, once loaded, as [requestState].
 */
class WeeklyPlanQuizViewModel(val questionsRepository: OrderRepository) : ViewModel() {
    val liveData = MutableLiveData<RequestState>()
    val weeklyQuestions = MutableLiveData<WeeklyQuestionsModel.WeeklyQuestionsResponse>()
    val requestState: MutableLiveData<WeeklyQuestionsModel.WeeklyQuestionsResponse> get() = weeklyQuestions
}
