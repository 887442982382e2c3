/*
 * One click listener class serving two screens, picked by mode. Mode 0 closes WeeklyPlanActivity,
 * first opening CategoriesActivity when needRefreshOnBack is set. Any other mode skips a workout
 * video's intro. It seeks to the intro's end time, updates progress and, in strength or relax
 * mode, the cycle progress bars, then hides the skip control.
 */
package app.weeklyplan;

import android.content.Intent;
import android.view.View;

import app.binding2.BaseActivity;

import com.fenvetix.pepperapp.categories.CategoriesActivity;
import com.fenvetix.pepperapp.models.VideoModel;
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanActivity;
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity;

import androidx.media3.common.Player;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity host;

    public NavigationClickListener(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int m = this.mode;
        BaseActivity host = this.host;
        switch (m) {
            case 0:
                WeeklyPlanActivity planHost = (WeeklyPlanActivity) host;

                if (planHost.needRefreshOnBack) {
                    planHost.startActivity(new Intent(planHost, CategoriesActivity.class));
                }

                planHost.finish();
                break;
            default:
                WorkoutVideoActivity wvActy = (WorkoutVideoActivity) host;
                // A null intro time skips all seeking and only hides the skip control.
                Integer nullableTime = wvActy.getIntroStartTime();
                long position;
                if (nullableTime != null) {
                    position = nullableTime;
                    wvActy.stopWorkout();
                    if (wvActy.isStrengthMode() || wvActy.isRelaxMode()) {
                        VideoModel videoModel = wvActy.videoModel;

                        // seconds into the video after the suit offset
                        double p1 = (position - (videoModel != null ? videoModel.getSuit_offset() : 0.0F) * 1000) / (double) 1000;
                        // The loop starts at one cycle, not zero. Position 5000 ms with a suit
                        // offset of 1.0 gives p1 = 4.0 s, so b stays 8.4 and c is 4400 ms. A p1 of
                        // 10.0 s moves b to 16.8, for about 6800 ms.
                        double ms = 8400 / (double) 1000;
                        double b = ms;
                        // first multiple of the 8.4 s cycle at or past that point
                        while (b < p1) {
                            b += ms;
                        }

                        long c = (long) ((b - p1) * (double) 1000);
                        wvActy.updateProgressBars(c);
                    }

                    wvActy.updateProgress(position);
                    wvActy.lastPosition = position;
                    Player player = wvActy.currentPlayer;
                    if (player != null) {
                        // Player.seekTo takes milliseconds, so the intro time is in milliseconds
                        // too.
                        player.seekTo(position);
                    }
                }

                wvActy.getBinding4().controls.skipIntroContainer.setVisibility(View.INVISIBLE);
        }
    }
}
