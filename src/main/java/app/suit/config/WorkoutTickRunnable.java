/*
 * Counts the suit countdown down by one step on each run and starts the workout when the counter
 * reaches zero. At zero it marks the workout started, stops the timer, hides the countdown and,
 * when custom intensity is on, fills the impulse controls from the program mode. It then refills
 * the counter and records the session start time once. run reads only target, cast to the
 * activity, whatever kind holds.
 */
package app.suit.config;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program.ZProgramMode;
import com.fenvetix.pepperapp.models.statistics.VideoStatisticsSessionModelCamelCase;
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity;

import app.dialog.DateUtils;
import app.ui.actions.ViewActionRunnable;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Kind 0 (the only kind the project creates) ticks the suit countdown on a
 * WorkoutSuitOnlyActivity.
 */
public final class WorkoutTickRunnable implements Runnable {
    /**
     * Stored but not read by run.
     */
    public final int kind;
    public final Object target;

    public WorkoutTickRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        WorkoutSuitOnlyActivity suitActivity = (WorkoutSuitOnlyActivity) target;

        int defaultValue = WorkoutSuitOnlyActivity.DEFAULT_VALUE;
        // Example: with a limit of 3, three runs lower it to 2, 1 and 0, and the fourth run takes
        // this branch.
        if (suitActivity.getSuitLevelLimit() == 0) {
            suitActivity.setWorkoutStarted(true);
            suitActivity.setTimerRunning(false);
            // 8 is View.GONE, which hides the countdown overlay; 0 below is View.VISIBLE.
            suitActivity.getBinding3().countdownLayout.root.setVisibility(8);
            if (suitActivity.isCustomIntensityEnabled()) {
                suitActivity.getBinding3().suitControls.controlsContainer.setVisibility(0);
                ZProgramMode programMode = suitActivity.getZProgramMode();
                int i2 = 0;
                // Each impulse value falls back to 0 when there is no program mode, so the fields
                // and their labels show 0 instead of failing.
                suitActivity.impulseLength = programMode != null ? programMode.getImpulseLengthHz() : 0;
                ZProgramMode programMode2 = suitActivity.getZProgramMode();
                suitActivity.impulseWidth = programMode2 != null ? programMode2.getImpulseWidthUs() : 0;
                ZProgramMode programMode3 = suitActivity.getZProgramMode();
                suitActivity.impulseT1 = programMode3 != null ? programMode3.getImpulseT1WorkLengthMs() : 0;
                ZProgramMode programMode4 = suitActivity.getZProgramMode();
                suitActivity.impulseT3 = programMode4 != null ? programMode4.getImpulseT3WorkLengthMs() : i2;

                suitActivity.getBinding3().suitControls.impulseLengthHzValue.setText(String.valueOf(suitActivity.impulseLength));
                suitActivity.getBinding3().suitControls.impulseWidthUsValue.setText(String.valueOf(suitActivity.impulseWidth));
                suitActivity.getBinding3().suitControls.impulseT1WorkValue.setText(String.valueOf(suitActivity.impulseT1));
                suitActivity.getBinding3().suitControls.impulseT3WorkValue.setText(String.valueOf(suitActivity.impulseT3));

                suitActivity.refreshImpulseLengthHzButton();
                suitActivity.refreshImpulseWidthButton();
                suitActivity.refreshImpulseT1WorkButton();
                suitActivity.refreshImpulseT3WorkButton();
            }

            // The counter is reset from defaultSuitLevelLimit, so later ticks count down again until
            // it reaches 0.
            suitActivity.setSuitLevelLimit(suitActivity.defaultSuitLevelLimit());

            // Only the first start records startedAt, so a counter that is refilled and runs out
            // again keeps the original start time.
            if (suitActivity.getVideoStatisticsModel().getStartedAt() == null) {
                VideoStatisticsSessionModelCamelCase statisticsModel = suitActivity.getVideoStatisticsModel();
                Date date = new Date();
                SimpleDateFormat isoFormat = DateUtils.isoDateTimeFormat;
                // Formats the current time as an ISO 8601 timestamp with milliseconds and a
                // numeric zone offset, using the device's default time zone.
                statisticsModel.setStartedAt(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ").format(date));
            }
        } else {
            // Posts the countdown display update, kind 4, to the UI thread before the counter
            // drops by one.
            suitActivity.runOnUiThread(new ViewActionRunnable(4, suitActivity));
            suitActivity.setSuitLevelLimit(suitActivity.getSuitLevelLimit() - 1);
        }
    }
}
