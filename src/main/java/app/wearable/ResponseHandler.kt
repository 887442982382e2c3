/*
 * A function object that applies a loaded result to one of two screens, chosen by the kind given
 * at construction. Kind 0 treats the activity as the wearable settings screen and refreshes its
 * wearable list from a connections response. Any other kind treats it as the weekly quiz screen
 * and wires a new questions adapter, the pager, the buttons and the answer handling to the
 * question data. The casts throw if the activity or result type does not match the kind.
 */
package app.wearable

import app.binding2.BaseActivity
import app.registration.MiscClickListener as ClickActionListener
import com.fenvetix.pepperapp.models.RookModel
import com.fenvetix.pepperapp.models.WearablesListModel
import com.fenvetix.pepperapp.models.WeeklyQuestionsModel
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanQuizActivity
import app.binding.NavigationClickListener
import app.weekly.WeeklyQuestionsAdapter
import app.weeklyplan.QuizAnswerHandler
import app.weeklyplan.QuizPageChangeCallback

class ResponseHandler(
    private val activity: BaseActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val settingsActivity = activity as SettingsWearableActivity
                // A null response is skipped, so the list stays as it was.
                val response = result as RookModel.RookConnectionsResponse?
                response?.let {
                    settingsActivity.binding.setHasSources(!it.data?.sources.isNullOrEmpty())
                    // Null sources give an empty list, and missing fields default to empty strings
                    // and not connected.
                    val data = it.data?.sources?.map {
                        WearablesListModel(
                            it.name.orEmpty(),
                            it.image.orEmpty(),
                            it.connected ?: false,
                            it.authorizationUrl.orEmpty()
                        )
                    } ?: emptyList()
                    settingsActivity.wearables = data
                    val wearablesAdapter = settingsActivity.recyclerViewWearablesList
                    wearablesAdapter.wearables = data
                    wearablesAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                val quizActivity = activity as WeeklyPlanQuizActivity
                val response = result as WeeklyQuestionsModel.WeeklyQuestionsResponse
                val data = response.data
                val adapter = WeeklyQuestionsAdapter()
                quizActivity.questionAdapter = adapter
                adapter.questions = data
                // A fresh answer map is shared only with the QuizAnswerHandler created below.
                val answers = HashMap<Int?, Int?>()
                quizActivity.binding.viewPager.adapter = quizActivity.questionAdapter
                // Swiping is turned off, so page changes are left to code such as the button
                // listeners.
                quizActivity.binding.viewPager.isUserInputEnabled = false
                quizActivity.binding.backButton.setOnClickListener(NavigationClickListener(2, quizActivity))
                quizActivity.binding.nextButton.setOnClickListener(ClickActionListener(2, quizActivity))
                quizActivity.questionAdapter.onItemClickListener = QuizAnswerHandler(quizActivity, answers)::invoke
                quizActivity.binding.viewPager.registerOnPageChangeCallback(QuizPageChangeCallback(quizActivity, data))
            }
        }
    }
}
