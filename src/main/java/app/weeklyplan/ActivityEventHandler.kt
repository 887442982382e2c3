/*
 * Routes one observed value to one of two screens: the mode given at construction picks which
 * activity the owner is cast to and how the argument is read. Mode 0 reads a request state for the
 * plan-creation screen; it moves the progress indicator, closes the shared progress dialog and
 * subscribes to the plan result. Any other mode reads a nullable command string from a workout
 * party and pauses, resumes or stops that workout. The return value is Unit on every path, so
 * callers use invoke only for its side effects.
 */
package app.weeklyplan

import android.view.View

import androidx.lifecycle.Observer

import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.weeklyplanner.CreatingWeeklyPlanActivity
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity

import app.binding2.BaseActivity
import app.videos.ResultDispatcher
import app.dialog.ProgressDialogHelper.progressDialog

/**
 * The owner must be the activity type that mode selects, or the cast in invoke throws
 * ClassCastException: mode 0 needs the plan-creation activity, and every other value needs the
 * workout activity.
 */
class ActivityEventHandler(private val owner: BaseActivity, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (mode) {
            0 -> {
                val activity = owner as CreatingWeeklyPlanActivity
                val state = it as RequestState
                if (state.pending) {
                    activity.binding.progressIndicator.setProgress(activity.position, true)
                }
                if (state.successful) {
                    val dialog = progressDialog
                    // The dialog lives in a shared property, so it is read into a local, closed
                    // and then set to null so later code finds no open dialog.
                    if (dialog != null) {
                        dialog.dismiss()
                        progressDialog?.cancel()
                        progressDialog = null
                    }

                    // planResult is observed only after the request has succeeded, and that data
                    // goes through ResultDispatcher kind 2.
                    val callback = ResultDispatcher(2, activity)
                    activity.viewModel.planResult.observe(activity, Observer { callback.invoke(it) })
                }
                if (!state.pending) {
                    state.successful
                }
            }

            else -> {
                val activity = owner as WorkoutSuitOnlyActivity
                val value = it as String?
                if (value != null) {
                    // The command when has no else branch, so a null value or an unrecognised
                    // command does nothing.
                    when (value) {
                        "continue", "start" -> {
                            // Admins ignore continue and start; for everyone else the trainer flag
                            // is cleared, the workout resumes only while isPaused is false, and
                            // the pause dialog closes either way.
                            if (activity.partyViewModel?.isAdmin() != true) {
                                activity.isPausedByTrainer = false
                                if (!activity.isPaused) {
                                    activity.resumeWorkout()
                                }
                                activity.pauseDialog?.dismiss()
                            }
                        }

                        "pause" -> {
                            // Admins and screens already under a trainer pause return at once, so
                            // a repeated pause command is not applied twice.
                            if (
                                activity.partyViewModel?.isAdmin() == true
                                || activity.isPausedByTrainer
                            ) {
                                return Unit
                            }

                            WorkoutSuitOnlyActivity.pauseWorkout(activity, View(activity.baseContext), isTrainerPause = true)
                        }

                        "stop" -> {
                            // Unlike pause and continue, stop also reaches admins: the party state
                            // is reset before the workout pauses with the party-cancelled flag.
                            activity.partyViewModel?.partyState?.reset()
                            WorkoutSuitOnlyActivity.pauseWorkout(activity, View(activity.baseContext), isPartyCanceled = true)
                        }

                        "user-re-joined" -> {
                            // The old flag is kept so the rejoin can compare it with the party's
                            // current pause state, which falls back to false when any link in the
                            // chain is null.
                            val isTrainerPausingWorkout = activity.isPausedByTrainer
                            activity.isPausedByTrainer =
                                activity.partyViewModel?.partyState?.party?.isWorkoutPaused
                                    ?: false

                            // Traced cases: old false and new false do nothing; old true and new
                            // false close the dialog and resume unless isPaused; new true closes
                            // the dialog and pauses again as a trainer pause.
                            if (activity.isPausedByTrainer || isTrainerPausingWorkout) {
                                activity.pauseDialog?.dismiss()
                                if (activity.isPausedByTrainer) {
                                    WorkoutSuitOnlyActivity.pauseWorkout(activity, View(activity.baseContext), isTrainerPause = true)
                                }
                                if (!activity.isPaused && !activity.isPausedByTrainer) {
                                    activity.resumeWorkout()
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
