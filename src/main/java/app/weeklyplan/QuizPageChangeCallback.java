/*
 * Sets the quiz progress bar to the selected page's share of the question list.
 */
package app.weeklyplan;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvetix.pepperapp.models.WeeklyQuestionsModel;
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanQuizActivity;

import java.util.ArrayList;

public final class QuizPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final WeeklyPlanQuizActivity activity;
    public final ArrayList<WeeklyQuestionsModel.Data> questions;

    public QuizPageChangeCallback(WeeklyPlanQuizActivity activity, ArrayList<WeeklyQuestionsModel.Data> questions) {
        this.activity = activity;
        this.questions = questions;
    }

    @Override
    public final void onPageSelected(int position) {
        double newValue = (double) position;
        double maxRepet = (double) this.questions.size();

        // Truncated toward zero: page 2 of 5 gives 40, and the last page, 4 of 5, gives 80, so the
        // bar stops short of 100.
        int progress = (int) (newValue / maxRepet * (double) 100);

        this.activity.getBinding().getProgressIndicator()
                .setProgress(progress, true);
    }
}
