/*
 * Takes the weekly-plan screens through the quiz, the generated draft, editing a day, the plan
 * view and the settings, under Robolectric on a tall w411dp-h1400dp screen so more rows are laid
 * out at once. Each test signs in under its own name; several first create a starter plan straight
 * through the API and load it into the shared repository from ServiceProvider, the same object the
 * screens read. Results are checked both in the views and by reading the plan back from the
 * backend. The progress dialog held statically by ProgressDialogHelper is cleared before each test
 * so one test's activity does not leak into the next.
 */
package com.fenvetix.pepperapp.weeklyplanner

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.weekly.WeeklyQuestionsAdapter
import androidx.lifecycle.MutableLiveData
import api.ApiService
import api.WeeklyPlannerApi
import repository.VideosCallback
import app.weekly.WeeklyPlanAdapter
import app.weekly.WorkoutAdapter
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.fenvetix.pepperapp.models.WeeklyTrainingPlansModel
import com.peppermove.home.ems.training.R
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import app.dialog.ProgressDialogHelper
import backend.BackendServer
import com.fenvetix.pepperapp.bluetooth.BleUtils
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.signedIn
import com.fenvetix.pepperapp.suitConnectedAtLaunch
import com.fenvetix.pepperapp.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.keystore.AndroidKeyStoreStandIn

/** The weekly-plan jobs (quiz, draft, plan, settings) through the weekly-plan screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class WeeklyPlanJobsTest {

    /**
     * The keystore is installed before the server starts, and both are in place before any test
     * signs in.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreStandIn.install()
            BackendServer.start()
        }
    }

    /** A progress dialog of an earlier test's activity (the helper keeps it in a static field) is gone with that test. */
    @Before
    fun forgetEarlierDialogs() {
        ProgressDialogHelper.progressDialog = null
    }

    /**
     * The pager's first child is the RecyclerView holding its pages; the result is null while page
     * [page] isn't bound yet.
     */
    private fun question(quiz: WeeklyPlanQuizActivity, page: Int): WeeklyQuestionsAdapter.QuestionViewHolder? =
        (quiz.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)
            as WeeklyQuestionsAdapter.QuestionViewHolder?

    @Test
    fun theQuizAnswersBuildAPlanAndLandOnItsDraft() {
        signedIn("weeklyquiz")
        val quiz = Robolectric.buildActivity(WeeklyPlanQuizActivity::class.java).setup().get()
        waitUntil { question(quiz, 0) != null }
        assertEquals("How often do you train?", question(quiz, 0)!!.questionTextView.text.toString())

        question(quiz, 0)!!.optionCard3.performClick() // three times a week or more: 2 points
        // The quiz moves to the second question on its own after an answer, so the test waits
        // until that page is both current and shown.
        waitUntil { question(quiz, 1)?.itemView?.isShown == true && quiz.binding.viewPager.currentItem == 1 }
        question(quiz, 1)!!.optionCard3.performClick() // build muscle: 2 points, the five-workout level
        // Answering the last question starts CreatingWeeklyPlanActivity, with no further button.
        val creating = shadowOf(quiz).nextStartedActivity
        assertEquals(CreatingWeeklyPlanActivity::class.java.name, creating.component!!.className)

        val screen = Robolectric.buildActivity(CreatingWeeklyPlanActivity::class.java, creating).setup().get()
        waitUntil { screen.viewModel.planResult.value != null }
        // The main looper's clock is moved 25 seconds on so the delayed move to the draft runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        val draft = shadowOf(screen).nextStartedActivity
        assertEquals(WeeklyPlanDraftActivity::class.java.name, draft.component!!.className)

        val days = ServiceProvider.provideOrderRepository().dateTime.value!!
        // The five-workout level spreads one workout over days 1, 2, 3, 5 and 6, leaving days 4
        // and 7 empty; their ids run 2 to 6.
        assertEquals(listOf(1, 1, 1, 0, 1, 1, 0), days.map { it.workoutList.size })
        assertEquals(listOf(2, 3, 4, 5, 6), days.flatMap { it.workoutList }.map { it.workoutId })
        val editor = Robolectric.buildActivity(WeeklyPlanDraftActivity::class.java, draft).setup().get()
        // One row per weekday, seven in all.
        assertEquals(7, editor.binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, editor.binding.saveButton.visibility)
    }

    @Test
    fun backOnTheQuizsFirstQuestionOpensTheCategories() {
        signedIn("weeklyquizback")
        val quiz = Robolectric.buildActivity(WeeklyPlanQuizActivity::class.java).setup().get()
        waitUntil { question(quiz, 0) != null }

        quiz.binding.backButton.performClick()
        // On the first question, back leaves the quiz for the categories rather than paging back.
        assertEquals(CategoriesActivity::class.java.name, shadowOf(quiz).nextStartedActivity?.component?.className)
    }

    @Test
    fun theQuizOutlivesTheSuitDisconnecting() {
        signedIn("weeklyquizsuit")
        // The suit is connected before the quiz opens, so its disconnect reaches a screen already
        // showing.
        val suit = suitConnectedAtLaunch("EMS_A001", "00:11:22:33:77:01")
        val quiz = Robolectric.buildActivity(WeeklyPlanQuizActivity::class.java).setup().get()
        waitUntil { question(quiz, 0) != null }

        BleUtils.getInstance().disconnectAllDevices() // the suit drops: the BLE layer posts batteryDisconnected
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(suit.isConnected)
        // The first question is still shown after the disconnect.
        assertEquals("How often do you train?", question(quiz, 0)!!.questionTextView.text.toString())
        BleUtils.getInstance().stopScan() // the launch reconnect's scan, which the next test's scan would meet
    }

    /** A plan of the starter level made from the quiz answers at the stand-in, loaded as the categories screen loads it. */
    private fun starterPlan() {
        val repository = ServiceProvider.provideOrderRepository()
        // The request runs synchronously, so the plan exists at the backend before the repository
        // loads it.
        repository.apiClient.apiService!!.createWeeklyPlan(WeeklyPlannerApi.authHeader(), WeeklyTrainingPlansModel.AnswerRequest(listOf(1, 4))).execute()
        val state = MutableLiveData<RequestState>()
        repository.fetchVideos(state)
        // fetchVideos reports through the LiveData, which the test waits on until it says
        // successful.
        waitUntil { state.value?.successful == true }
    }

    /** Workouts to choose from (loaded by the categories screen in the app), under the app's suit-mode keys. */
    private fun choices(vararg ids: Int) = ServiceProvider.provideOrderRepository().workouts.run {
        // The repository's list is cleared first, so only the given ids are offered; each becomes
        // a visible 600-second beginner Cardio workout.
        clear()
        ids.forEach { add(WeeklyPlannerModel.Workout(it, "Workout $it", "Cardio", "Cardio", false, 600, "", "beginner", categoryName = "Cardio", isVisible = true)) }
    }

    /** Opens the add dialog of day [day] (1 to 7) on the draft and shows its cardio workouts. */
    private fun addDialog(draft: WeeklyPlanDraftActivity, day: Int): RecyclerView {
        // A row's holder only exists once it is laid out, so the list is scrolled to it and waited
        // on before the cast.
        draft.binding.recyclerView.scrollToPosition(day - 1)
        waitUntil { draft.binding.recyclerView.findViewHolderForAdapterPosition(day - 1) != null }
        val row = draft.binding.recyclerView.findViewHolderForAdapterPosition(day - 1) as WeeklyPlanAdapter.DayViewHolder
        row.addButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The Cardio button filters the dialog's list, and its rows are bound after the click,
        // hence the wait.
        dialog.findViewById<View>(R.id.btnWeeklyCardio).performClick()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerViewWeeklyAddWorkout)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    /**
     * Returns the row's checkbox state after the tap, so true means the workout was taken and
     * false means it was refused or taken off.
     */
    private fun tick(list: RecyclerView, position: Int) = list.run {
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position) as WorkoutAdapter.WorkoutViewHolder
    }.run {
        itemView.performClick()
        checkBox.isChecked
    }

    @Test
    fun theDraftTakesAnAddedWorkoutAndIsSavedAsThePlan() {
        signedIn("weeklydraft")
        starterPlan()
        val loaded = MutableLiveData<RequestState>() // the workouts to choose from, loaded as the categories screen loads them
        // Loaded the same way as in the app, through VideosCallback into the shared repository.
        ServiceProvider.provideOrderRepository().apiClient.apiService!!.getVideos(ApiService.defaultParams())
            .enqueue(VideosCallback(ServiceProvider.provideOrderRepository(), loaded))
        waitUntil { loaded.value?.successful == true }
        val draft = Robolectric.buildActivity(WeeklyPlanDraftActivity::class.java).setup().get()
        val list = addDialog(draft, 7)
        // Row 1 of the cardio list is workout 6, which is then added to day 7.
        assertTrue(tick(list, 1))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_weekly_add).performClick()
        // dayList is zero-based, so index 6 is day 7.
        assertEquals(listOf(6), draft.viewModel.dayList[6].workoutList.map { it.workoutId })

        draft.binding.saveButton.performClick()
        // The draft's dialog is set once saving has been answered, so the plan can be read back
        // after the wait.
        waitUntil { draft.dialog != null }

        val plan = ServiceProvider.provideOrderRepository().apiClient.apiService!!.weeklyPlan(WeeklyPlannerApi.authHeader()).execute().body()!!.data
        // Day 1 keeps workout 2 from the starter plan and day 7 gains the added workout 6.
        assertEquals(listOf(2), plan.weeklyPlanDays.day1.map { it.workoutId })
        assertEquals(listOf(6), plan.weeklyPlanDays.day7.map { it.workoutId })
    }

    @Test
    fun aWorkoutPastTheDaysLimitIsRefused() {
        signedIn("weeklylimit")
        starterPlan()
        choices(101, 102, 103, 104, 105, 106)
        val draft = Robolectric.buildActivity(WeeklyPlanDraftActivity::class.java).setup().get()
        val list = addDialog(draft, 7)

        // The first five ticks are kept; the sixth is refused and a toast names the limit.
        assertEquals(listOf(true, true, true, true, true), (0..4).map { tick(list, it) })
        assertFalse(tick(list, 5))
        assertEquals(draft.getString(R.string.weekly_plan_max_workouts_reached), ShadowToast.getTextOfLatestToast())
        // taking one off makes room again
        assertFalse(tick(list, 0))
        assertTrue(tick(list, 5))
    }

    @Test
    fun theDraftKeepsItsWorkoutsWhenTheDeviceIsRotated() {
        signedIn("weeklyrotate")
        starterPlan()
        val screen = Robolectric.buildActivity(WeeklyPlanDraftActivity::class.java).setup()
        screen.recreate() // a rotation: the screen is made again around its retained view model
        val draft = screen.get()

        assertEquals(7, draft.binding.recyclerView.adapter!!.itemCount)
        waitUntil { draft.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val day1 = draft.binding.recyclerView.findViewHolderForAdapterPosition(0) as WeeklyPlanAdapter.DayViewHolder
        // Day 1 of the starter plan holds one workout, shown with the singular form of the
        // exercises plural.
        assertEquals(draft.resources.getQuantityString(R.plurals.exercises, 1, 1), day1.headerSubtitle.text.toString())
        day1.itemView.performClick() // opens the day
        waitUntil { day1.workoutsRecycler.findViewHolderForAdapterPosition(0) != null }
        val workout = day1.workoutsRecycler.findViewHolderForAdapterPosition(0) as WeeklyPlanAdapter.WorkoutAdapter.WorkoutViewHolder
        assertEquals("Upper Body Basics", workout.titleView.text.toString())
    }

    @Test
    fun thePlanShowsTodaysWorkoutAndPlaysIt() {
        signedIn("weeklyplay")
        starterPlan()
        val plan = Robolectric.buildActivity(WeeklyPlanActivity::class.java).setup().get()
        waitUntil { plan.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // The test reads the first day row as today's and its nested list as that day's workouts.
        val today = (plan.binding.recyclerView.findViewHolderForAdapterPosition(0) as WeeklyPlanAdapter.DayViewHolder).workoutsRecycler
        waitUntil { today.findViewHolderForAdapterPosition(0) != null }
        val workout = today.findViewHolderForAdapterPosition(0) as WeeklyPlanAdapter.WorkoutAdapter.WorkoutViewHolder
        assertEquals("Upper Body Basics", workout.titleView.text.toString())

        workout.itemView.performClick()
        waitUntil { shadowOf(plan).peekNextStartedActivity() != null }
        val details = shadowOf(plan).nextStartedActivity
        assertEquals(WorkoutDetailsActivity::class.java.name, details.component!!.className)
        // The details screen is told the workout comes from the weekly plan and is given video 2
        // as its model.
        assertTrue(details.getBooleanExtra("weekly_plan_workout", false))
        assertEquals(2, (details.getSerializableExtra("INTENT_KEY_VIDEO_MODEL") as VideoModel).video_id)
    }

    @Test
    fun playNextOpensThePlansNextWorkout() {
        signedIn("weeklynext")
        ServiceProvider.provideOrderRepository().videoData.value = null // no workout tapped before
        starterPlan()
        val draft = Robolectric.buildActivity(WeeklyPlanDraftActivity::class.java).setup()
        val plan = Robolectric.buildActivity(WeeklyPlanActivity::class.java).setup().get() // "Go to weekly plan" on the draft
        // The draft is torn down after the plan opens, as when the draft moves on to the plan.
        draft.pause().stop().destroy()
        // Next is pressed again on each check until a start is recorded, as the plan's workouts
        // may still be loading.
        waitUntil { plan.binding.nextButton.performClick(); shadowOf(plan).peekNextStartedActivity() != null }

        val details = shadowOf(plan).nextStartedActivity
        assertEquals(WorkoutDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(2, (details.getSerializableExtra("INTENT_KEY_VIDEO_MODEL") as VideoModel).video_id)
    }

    @Test
    fun theSettingsTurnTheRenewalOffAndOnAndStartANewPlan() {
        signedIn("weeklysettings")
        starterPlan()
        val plan = Robolectric.buildActivity(WeeklyPlanActivity::class.java).setup().get()
        plan.binding.menuButton.performClick()
        val settings = Robolectric.buildActivity(WeeklyPlanSettingsActivity::class.java, shadowOf(plan).nextStartedActivity).setup().get()
        // Renewal starts switched on for a new plan.
        assertTrue(settings.binding.planSwitch.isChecked)

        val api = ServiceProvider.provideOrderRepository().apiClient.apiService!!
        // The first pass turns renewal off and the second turns it back on; each waits for the
        // request to finish, then checks the switch and the backend's automaticRenew.
        for (on in listOf(false, true)) {
            settings.binding.planSwitch.performClick()
            waitUntil { settings.viewModel.planRequestState.value?.pending == false }
            assertEquals(on, settings.binding.planSwitch.isChecked)
            assertEquals(on, api.weeklyPlan(WeeklyPlannerApi.authHeader()).execute().body()!!.data.automaticRenew)
        }

        settings.binding.createPlanButton.performClick() // workouts are left, so it asks first
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick() // the recommended plan: the quiz
        waitUntil { shadowOf(settings).peekNextStartedActivity() != null }
        // Choosing the recommended plan restarts the quiz.
        assertEquals(WeeklyPlanQuizActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }
}
