/*
 * Drives the onboarding screens under Robolectric with an account signed in at BackendServer,
 * checking both the screen each step opens and what reaches the backend. Each test signs in a
 * named account, builds the screen it starts from, taps views by id and reads the next started
 * Intent from the activity's shadow. That Intent is often handed to the next buildActivity, so the
 * chain follows the app's own navigation and extras. Values sent to the backend are checked by
 * logging in again and reading the returned survey or user, while local state is read from the
 * UserModel kept in App's memory. The last test calls navigateToNextStep directly to fix the order
 * in which unmet checks are chosen.
 */
package com.fenvetix.pepperapp.survey

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dialog.navigateToNextStep
import backend.BackendServer
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.OnboardingFinishedActivity
import com.fenvetix.pepperapp.bluetooth.BlueToothChoose
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.checks.ChecksActivity
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.nordenex.ConnectTheSuitVideoActivity
import com.fenvetix.pepperapp.nordenex.IntroConnectTheSuitActivity
import com.fenvetix.pepperapp.nordenex.NordeNexActivity
import com.fenvetix.pepperapp.suit.ConnectTheSuitActivity
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity
import com.fenvetix.pepperapp.login
import com.fenvetix.pepperapp.signedIn
import com.fenvetix.pepperapp.waitUntil
import com.peppermove.home.ems.training.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The onboarding jobs through the screens, with a user signed in at the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {

    /**
     * BackendServer.start runs once before any test of the class, so all tests share one server
     * and each signs in under its own name.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * The cast throws if nothing, or something other than a UserModel, is stored under the key.
     */
    private fun storedUser() = App.application.memory.getObject(UserModel.MEMORY_KEY_USER) as UserModel

    /**
     * nextStartedActivity removes the Intent it returns, so each call yields the following start,
     * or null when none is left; waits use peekNextStartedActivity so the Intent is still there
     * for this call.
     */
    private fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * getLatestDialog is the most recently shown dialog, so this must follow the tap that opens
     * the wanted dialog.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** The safety checks of a new account: its three boxes ticked and Next pressed, once the flags are stored. */
    private fun checksPassed(name: String): ActivityController<ChecksActivity> {
        signedIn(name)
        val controller = Robolectric.buildActivity(ChecksActivity::class.java).setup()
        val checks = controller.get()
        click(checks, R.id.checkboxHealthCheck)
        click(checks, R.id.checkboxSafetyCheck)
        click(checks, R.id.checkboxInstructionManual)
        click(checks, R.id.btnCheckNext)
        // The three flags are stored after Next returns, so the helper waits for the stored user;
        // the controller is returned so callers can pause and resume the screen.
        waitUntil { storedUser().isSafetyCheckPassed }
        return controller
    }

    @Test
    fun surveySendsCategoriesAndFitnessLevelThenAsksAboutTheSuit() {
        signedIn("surveyed")
        val intro = Robolectric.buildActivity(LetsGetToKnowYouBetterActivity::class.java).setup().get()
        click(intro, R.id.btnGoToSurvey)
        // The button's Intent starts the survey with whatever extras the intro put on it.
        val survey = Robolectric.buildActivity(SurveyActivity::class.java, started(intro)).setup().get()
        val list = survey.findViewById<RecyclerView>(R.id.recyclerView)
        // The three category cards arrive from the backend after setup, so the list starts with no
        // children.
        waitUntil { list.childCount == 3 }
        assertEquals("Strength", list.getChildAt(0).findViewById<TextView>(R.id.tv_category_card_name).text.toString())
        // Selecting the first card, Strength, is what sends category id 2 below.
        list.getChildAt(0).performClick()
        click(survey, R.id.btnSurveyNext)
        // Runs the main-looper work posted by Next so the second page with the seek bar is in
        // place before it is set.
        shadowOf(Looper.getMainLooper()).idle()
        // Progress 6 reaches the backend as fitnessLevelValue 7, one above the seek bar's value.
        survey.findViewById<SeekBar>(R.id.seekBarFrequency).progress = 6
        click(survey, R.id.btnSurveyFinish)
        waitUntil { shadowOf(survey).peekNextStartedActivity() != null }

        assertEquals(NordeNexActivity::class.java.name, started(survey)!!.component!!.className)
        val sent = login("surveyed").data!!.survey!!
        assertEquals(7, sent.fitnessLevelValue)
        assertEquals(listOf(2), sent.categoryIds)
    }

    @Test
    fun ownersGoToTheConnectVideoAndOthersToTheShopOrLater() {
        signedIn("owner")
        val nordeNex = Robolectric.buildActivity(NordeNexActivity::class.java).setup().get()
        // The same NordeNexActivity is reused below for the "No" branch, since started() drains
        // each recorded start.
        click(nordeNex, R.id.btnLLNordeNexYesIDo)
        val intro = Robolectric.buildActivity(IntroConnectTheSuitActivity::class.java, started(nordeNex)).setup().get()
        click(intro, R.id.btnLetUsStartTheVideo)
        assertEquals(ConnectTheSuitVideoActivity::class.java.name, started(intro)!!.component!!.className)

        click(nordeNex, R.id.btnLLNordeNexNoIDont)
        // "No" opens a dialog: continue opens the shop link in a browser, cancel (below) opens the
        // categories.
        dialogButton(R.id.btn_continue)
        shadowOf(Looper.getMainLooper()).idle()
        val shop = started(nordeNex)!!
        assertEquals(Intent.ACTION_VIEW, shop.action)
        assertEquals(Uri.parse(nordeNex.getString(R.string.url_buy_suit)), shop.data)
        click(nordeNex, R.id.btnLLNordeNexNoIDont)
        dialogButton(R.id.btn_cancel)
        assertEquals(CategoriesActivity::class.java.name, started(nordeNex)!!.component!!.className)
    }

    @Test
    fun connectVideoEndingSendsFitnessLevelFiveAndOpensTheChecks() {
        signedIn("watcher")
        val video = Robolectric.buildActivity(ConnectTheSuitVideoActivity::class.java).setup().get()
        // The completion listener is called directly with a null player, as no real playback ends
        // here.
        shadowOf(video.findViewById<VideoView>(R.id.vvConnectTheSuit)).onCompletionListener.onCompletion(null)

        assertEquals(ChecksActivity::class.java.name, started(video)!!.component!!.className)
        // The stored user holds level 5 at once, while the backend gets it later, hence the wait
        // below.
        assertEquals(5, storedUser().fitness_level_value)
        waitUntil { login("watcher").data!!.survey?.fitnessLevelValue == 5 }
    }

    @Test
    fun checksSendTheThreeFlagsConnectTheSuitAndOpenTheTestWorkout() {
        val controller = checksPassed("checked")
        val checks = controller.get()
        val user = login("checked").data!!.user!!
        assertTrue(user.isSafetyCheckPassed && user.isHealthCheckPassed && user.isInstructionManualCheckPassed)
        assertTrue(storedUser().isHealthCheckPassed && storedUser().isInstructionManualCheckPassed)

        // With the flags passed, Next on the suit step starts BlueToothChoose.
        click(checks, R.id.btnCheckNext)
        val connect = started(checks)!!
        assertEquals(BlueToothChoose::class.java.name, connect.component!!.className)
        // An OK result from the device chooser is handed back, then pause and resume lead to a
        // dialog whose continue button is pressed.
        shadowOf(checks).receiveResult(connect, Activity.RESULT_OK, null)
        controller.pause().resume()
        dialogButton(R.id.btn_continue)
        shadowOf(Looper.getMainLooper()).idle()
        // Next on the last step opens the workout details flagged as the test workout.
        click(checks, R.id.btnCheckNext)
        // Either a start or the screen finishing ends the wait, so an error that only finishes the
        // screen fails on the assertion below.
        waitUntil { shadowOf(checks).peekNextStartedActivity() != null || checks.isFinishing }
        val workout = started(checks)!!
        assertEquals(WorkoutDetailsActivity::class.java.name, workout.component!!.className)
        assertTrue(workout.getBooleanExtra("INTENT_KEY_TEST_WORKOUT", false))
    }

    @Test
    fun checksStayOnTheSuitStepWhenTheScreenIsPausedAndResumed() {
        val controller = checksPassed("paused")
        val checks = controller.get()
        val pager = checks.findViewById<ViewPager>(R.id.viewPager)
        // Page 1 is the suit step that follows the three checks.
        assertEquals(1, pager.currentItem)

        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun onboardingFinishedStoresTheTestWorkoutCheckThenOpensCategories() {
        signedIn("finisher")
        val screen = Robolectric.buildActivity(OnboardingFinishedActivity::class.java).setup().get()
        waitUntil { storedUser().isPepperTestWorkoutCheckPassed }
        assertTrue(login("finisher").data!!.user!!.isPepperTestWorkoutCheckPassed)

        click(screen, R.id.btnContinueWithSuitPreset)
        assertEquals(CategoriesActivity::class.java.name, started(screen)!!.component!!.className)
    }

    @Test
    fun nextStepIsTheFirstUnmetCheck() {
        val screen = Robolectric.buildActivity(LetsGetToKnowYouBetterActivity::class.java).setup().get()
        // A fresh UserModel has no check met, so the first call opens the suit introduction.
        val user = UserModel()
        fun next(connected: Boolean = false, then: Intent? = null): Intent {
            navigateToNextStep(user, screen, "test", connected, then)
            return started(screen)!!
        }
        assertEquals(IntroConnectTheSuitActivity::class.java.name, next().component!!.className)

        user.safety_check = "true"
        // With only safety_check set to "true", the checks screen starts at step 0.
        assertEquals(0, next().getIntExtra("INTENT_KEY_CHECK_STARTING_STEP", -1))
        user.health_check = "true"
        user.read_instruction_manual_check = "true"
        val checks = next()
        assertEquals(ChecksActivity::class.java.name, checks.component!!.className)
        // With the three check flags set but no suit connected, the checks start at step 1, the
        // suit step.
        assertEquals(1, checks.getIntExtra("INTENT_KEY_CHECK_STARTING_STEP", -1))
        // A connected suit moves the start on to step 2.
        assertEquals(2, next(connected = true).getIntExtra("INTENT_KEY_CHECK_STARTING_STEP", -1))

        user.pepper_test_workout_check = "true"
        // With pepper_test_workout_check met and no Intent given, the suit connection screen comes
        // next.
        assertEquals(ConnectTheSuitActivity::class.java.name, next().component!!.className)
        val workout = Intent(screen, WorkoutDetailsActivity::class.java)
        // Once every check is met, the given Intent is the one started.
        assertEquals(workout, next(then = workout))
    }
}

