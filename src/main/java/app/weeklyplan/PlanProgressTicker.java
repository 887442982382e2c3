/*
 * Animates plan creation from the activity's position counter. Each run shows the counter as
 * percent text and progress, advances it by one and reposts itself 200 ms later. Steps one, two
 * and three turn green at 65, 80 and 99. At 100 it opens WeeklyPlanDraftActivity and finishes the
 * host, and the run at 101 then stops reposting.
 */
package app.weeklyplan;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.fenvetix.pepperapp.weeklyplanner.CreatingWeeklyPlanActivity;
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity;
import com.peppermove.home.ems.training.R;

import androidx.core.content.ContextCompat;

public final class PlanProgressTicker implements Runnable {
    public final CreatingWeeklyPlanActivity activity;
    public final Handler handler;

    public PlanProgressTicker(CreatingWeeklyPlanActivity activity, Handler h) {
        this.activity = activity;
        this.handler = h;
    }

    @Override
    public void run() {
        // Only the run after 100 ends the loop; the run at 100 still updates the views and posts
        // once more.
        if (this.activity.position > 100) {
            this.handler.removeCallbacks(this);
            return;
        }

        int pos = this.activity.position;
        if (pos == 65) {
            this.activity.getBinding().firstStepCheck.setVisibility(View.VISIBLE);
            this.activity.getBinding().firstStepText.setTextColor(ContextCompat.getColor(this.activity, R.color.weekly_green));
        }
        if (this.activity.position == 80) {
            this.activity.getBinding().secondStepCheck.setVisibility(View.VISIBLE);
            this.activity.getBinding().secondStepText.setTextColor(ContextCompat.getColor(this.activity, R.color.weekly_green));
        }

        if (this.activity.position == 99) {
            this.activity.getBinding().thirdStepCheck.setVisibility(View.VISIBLE);
            this.activity.getBinding().thirdStepText.setTextColor(ContextCompat.getColor(this.activity, R.color.weekly_green));
        }

        if (this.activity.position == 100) {
            this.activity.startActivity(new Intent(this.activity, WeeklyPlanDraftActivity.class));
            this.activity.finish();
        }

        this.activity.getBinding().percentText.setText(this.activity.position + " %");
        this.activity.getBinding().progressIndicator.setProgress(this.activity.position, true);
        this.activity.position = this.activity.position + 1;

        // Going from 0 to 100 takes 100 posts, 20 seconds in all.
        this.handler.postDelayed(this, 200);
    }
}
