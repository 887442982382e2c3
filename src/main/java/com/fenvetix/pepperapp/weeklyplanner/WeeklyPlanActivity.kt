/*
 * Shows the current weekly plan: a list of days, an empty-state panel with a summary line and a
 * wrapping row of week days, and the toolbar, next, fab and menu buttons. onCreate reads the
 * refresh flag from the intent, builds the view model and the day adapter, and chooses the summary
 * text from the view model's workout counts. It then fills the week-day row through the
 * companion's bindWeeklyPlanView and observes liveData, requestState and refreshEvent. The
 * companion helpers take their context as a parameter, so they can be called without this
 * activity.
 */
package com.fenvetix.pepperapp.weeklyplanner

import app.weekly.ActionListener
import app.weekly.RotatingItemAnimator
import app.weekly.WeeklyPlanAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.provideWeeklyPlannerService
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.button.MaterialButton
import com.peppermove.home.ems.training.R
import app.binding4.WeeklyPlanBinding
import app.binding2.HistoryViewModelFactory
import app.binding.MultiActionClickListener
import app.planner.WeeklyPlanViewModel
import service.WeeklyPlannerService
import training.ResultHandler
import training.TrainingClickListener
import app.weeklyplan.NavigationClickListener
import app.weeklyplan.WeeklyPlanDayToggleListener
import app.weeklyplan.WeeklyPlanListCallback
import app.weeklyplan.WeeklyPlanStateCallback
import app.weeklyplan.WeeklyPlanTabSelector
import app.weeklyplan.WorkoutPlayClickListener
import ui.home.WeeklyPlanAdapter as WeekDayAdapter

class WeeklyPlanActivity : BaseActivity() {
    companion object WeeklyPlanHelper {
        const val INITIAL_VALUE = 0

        /**
         * The listener and button may be null; with a null button every button change below is
         * skipped, which is how onCreate calls it.
         */
        fun bindWeeklyPlanView(
            context: Context,
            weeklyPlannerService: WeeklyPlannerService,
            view: RecyclerView,
            listener: ActionListener?,
            button: MaterialButton?
        ) {
            // The adapter is attached before any data check, so the view has an adapter even when
            // the early return below is taken.
            val weekDayAdapter = WeekDayAdapter(listener)
            view.adapter = weekDayAdapter

            // Flex layout setup on the shrunk layout manager
            val manager = FlexboxLayoutManager(context)
            manager.flexDirection = 0
            manager.flexWrap = 1
            manager.justifyContent = 5
            view.layoutManager = manager

            val weekDays = weeklyPlannerService.weekDays
            // With no value in weekDays the method returns here: the row stays empty and the
            // button gets no text, visibility change or click listener.
            val dayList = weekDays.value ?: return
            weekDayAdapter.days = dayList
            weekDayAdapter.notifyDataSetChanged()

            // nextWorkout is found first and wins over todayWorkout in the when below.
            val nextWorkout = weeklyPlannerService.nextWorkout()
            // First unwatched workout of the first non-empty day with status 6
            val todayWorkout =
                weekDays.value
                    ?.firstOrNull { it.status == 6 && it.workoutList.isNotEmpty() }
                    ?.workoutList
                    ?.firstOrNull {
                        !it.isWatched
                    }

            when {
                // Only a workout from nextWorkout makes the button enabled, with black text and a
                // black icon.
                nextWorkout != null -> {
                    button?.isVisible = true
                    button?.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                    button?.setIconTintResource(R.color.colorBlack)

                    button?.isEnabled = true
                    button?.text = context.getString(
                        R.string.next_workout, nextWorkout.title
                    )
                }
                // Example: nextWorkout is null, but a day with status 6 has an unwatched workout
                // titled X; the button reads the next_workout text with X, but it is disabled and
                // tinted colorTwentyNine.
                todayWorkout != null -> {
                    button?.isVisible = true
                    button?.text = context.getString(
                        R.string.next_workout, todayWorkout.title
                    )
                    button?.isEnabled = false
                    button?.setTextColor(ContextCompat.getColor(context, R.color.colorTwentyNine))
                    button?.setIconTintResource(R.color.colorTwentyNine)
                }
                else -> {
                    button?.isVisible = false
                }
            }
            // The listener is set in all three branches and is given nextWorkout, which is null in
            // the disabled and hidden cases.
            button?.setOnClickListener(WorkoutPlayClickListener(nextWorkout, weeklyPlannerService, context))
        }

        /**
         * Passes the video model under INTENT_KEY_VIDEO_MODEL and sets weekly_plan_workout to
         * true, so the details screen gets both the workout and the flag.
         */
        fun openWorkoutDetails(videoModel: VideoModel, context: Context) {
            context.startActivity(
                Intent(
                    context,
                    WorkoutDetailsActivity::class.java
                ).apply {
                    putExtra(
                        "INTENT_KEY_VIDEO_MODEL",
                        videoModel
                    )
                    putExtra("weekly_plan_workout", true)
                }
            )
        }
    }

    val binding: WeeklyPlanBinding by lazy(LazyThreadSafetyMode.NONE) {
        WeeklyPlanBinding.inflate(layoutInflater)
    }

    lateinit var viewModel: WeeklyPlanViewModel

    lateinit var adapterWeeklyPlanner: WeeklyPlanAdapter

    @JvmField
    var needRefreshOnBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        needRefreshOnBack = intent.getBooleanExtra("need_refresh_on_back", false)

        viewModel = ViewModelProvider(
            this, HistoryViewModelFactory()
        )[WeeklyPlanViewModel::class.java]

        // The adapter works on the view model's dayList itself; this screen gives null for the two
        // middle listeners and false for the last flag.
        adapterWeeklyPlanner = WeeklyPlanAdapter(
            viewModel.dayList,
            WeeklyPlanDayToggleListener(this),
            null,
            null,
            WeeklyPlanTabSelector(this),
            false
        )

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = RotatingItemAnimator()
            adapter = adapterWeeklyPlanner
            // Fixed size lets RecyclerView skip measuring itself again when items change.
            setHasFixedSize(true)
        }

        // The empty-state panel is always shown on this screen, with only its text and its
        // week-day row visible.
        with(binding.emptyState) {
            root.isVisible = true
            view.isGone = true
            text.isVisible = true
            button.isGone = true

            // Examples: workoutsLeft 0 and uncompletedWorkouts 0 gives goal_crushed; workoutsLeft
            // 3 picks the workouts_left plural, using 3 both as the quantity and as the format
            // argument; workoutsLeft 0 and uncompletedWorkouts 2, or a negative workoutsLeft,
            // falls to the uncompleted text.
            text.text = when {
                viewModel.workoutsLeft == INITIAL_VALUE && viewModel.uncompletedWorkouts == INITIAL_VALUE -> {
                    getString(R.string.weekly_plan_goal_crushed)
                }

                viewModel.workoutsLeft > INITIAL_VALUE -> {
                    resources.getQuantityString(
                        R.plurals.workouts_left, viewModel.workoutsLeft, viewModel.workoutsLeft
                    )
                }

                else -> {
                    getString(R.string.weekly_plan_goal_reached_uncompleted
                    )
                }
            }
        }

        // With a null listener and a null button, only the week-day row is filled here.
        bindWeeklyPlanView(
            this,
            provideWeeklyPlannerService(),
            binding.emptyState.recyclerViewWeeklyPlan,
            null,
            null
        )

        // One callback instance serves every emission, while the two observers below build a new
        // handler for each value.
        WeeklyPlanListCallback().let { callback -> viewModel.liveData.observe(this) { callback.invoke(it) } }

        viewModel.requestState.observe(this) { WeeklyPlanStateCallback().invoke(it) }

        viewModel.refreshEvent.observe(this) { ResultHandler(this, 1).invoke(it) }

        with(binding) {
            toolbarButton.setOnClickListener(MultiActionClickListener(this@WeeklyPlanActivity, 2))

            nextButton.setOnClickListener(TrainingClickListener(this@WeeklyPlanActivity, 1))

            // Fab visibility is read once, when the activity is created.
            fab.isVisible = viewModel.showFab

            toolbar.setNavigationOnClickListener(NavigationClickListener(this@WeeklyPlanActivity, 0))

            // The toolbar's menu opens the plan's settings (turn the plan off or on, create a new one).
            menuButton.setOnClickListener {
                startActivity(Intent(this@WeeklyPlanActivity, WeeklyPlanSettingsActivity::class.java))
            }
        }
    }
}
