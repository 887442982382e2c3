/*
 * Records each quiz answer and advances the pager; after the last question it stores the collected
 * answer IDs and opens the plan-creation screen in place of the quiz.
 */
package app.weeklyplan

import android.content.Intent

import com.fenvetix.pepperapp.models.WeeklyPlanQuestion
import com.fenvetix.pepperapp.weeklyplanner.CreatingWeeklyPlanActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanQuizActivity

import java.util.HashMap

class QuizAnswerHandler(
    private val activity: WeeklyPlanQuizActivity,
    private val answers: HashMap<Int?, Int?>
) : Function1<WeeklyPlanQuestion, Any?> {
    override fun invoke(question: WeeklyPlanQuestion): Any? {
        val quiz = activity
        val currentPos = quiz.binding.viewPager.currentItem
        // Answers are keyed by question ID, so answering the same question again overwrites the
        // earlier answer.
        answers[question.questionID] = question.answer.answerId

        if (currentPos < quiz.questionAdapter.itemCount - 1) {
            quiz.binding.viewPager.setCurrentItem(currentPos + 1, true)
        } else {
            val intent = Intent(quiz, CreatingWeeklyPlanActivity::class.java)
            // The stored value is the list's toString form, such as "[3, 7]"; HashMap value order
            // follows key hashing, not answer order.
            val questionIds = ArrayList(answers.values).toString()

            val repository = quiz.appRepository
            repository.putString("questions_id_list", questionIds)

            quiz.startActivity(intent)
            quiz.finish()
        }

        return Unit
    }
}
