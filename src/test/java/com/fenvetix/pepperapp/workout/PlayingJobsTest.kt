/*
 * Plays workouts and follows what comes after them under Robolectric: the player with and without
 * a suit, the summary and its session post, the rating sheet, statistics, and push notifications.
 * Each test signs in its own user against one BackendServer shared by the class, whose records the
 * tests read back to check what was sent. Screens are opened through open(), which keeps each
 * controller so that leave() can pause, stop and destroy them in reverse order after every test.
 * leave() then stops the BLE scan and disconnects all devices, so the next test starts with no
 * suit and no scan left over.
 */
package com.fenvetix.pepperapp.workout

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.suit.config.VideoRatingDialogFragment
import backend.BackendServer
import com.android.volley.Request
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.SplashActivity
import com.fenvetix.pepperapp.composeTexts
import com.fenvetix.pepperapp.bluetooth.BleUtils
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.data.network.firebase.FirebaseNotificationService
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.models.statistics.VideoStatisticsSessionModelCamelCase
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.settings.SettingsPushNotificationsActivity
import com.fenvetix.pepperapp.statistics.StatisticsActivity
import com.fenvetix.pepperapp.signedIn
import com.fenvetix.pepperapp.call
import com.fenvetix.pepperapp.suitConnectedAtLaunch
import com.fenvetix.pepperapp.waitTaskByTask
import com.google.firebase.messaging.RemoteMessage
import com.peppermove.home.ems.training.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The playing jobs (playing a workout, its summary and rating, pushes) against the backend and suit stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PlayingJobsTest {

    companion object {
        /**
         * Kept from start() so tests can read the sessions and users stored at the backend.
         */
        lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer.start()
        }
    }

    private val app get() = App.application

    /**
     * Each screen built by open() is kept here until leave() tears it down.
     */
    private val screens = ArrayList<ActivityController<out Activity>>()

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()

    @After
    fun leave() {
        // The newest screen is taken down first, the reverse of the order they were opened in.
        screens.reversed().forEach { it.pause().stop().destroy() }
        screens.clear()
        BleUtils.getInstance().stopScan() // the launch reconnect's scan, which the next test's reconnect would meet
        BleUtils.getInstance().disconnectAllDevices()
    }

    private fun dialogTitle() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title).text.toString()

    /**
     * The platform-typed result is returned as a non-null Intent, so this throws if no start was
     * recorded.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * The backend's video [id], its file still loading while the test runs: the stand-in's few bytes at the video's link
     * aren't a playable video, so media3 would report a format error at once and the player's error listener pause it.
     */
    private fun video(id: Int): VideoModel =
        call(Request.Method.GET, NetworkUrls.URL_WORKOUTS + 1, JSONObject(), ::waitTaskByTask).data!!.videos!!.first { it.video_id == id }
            .apply { video_link = "https://cdn.example/videos/$id.mp4" }

    /** What WorkoutDetailsActivity.startWorkout hands the player. */
    private fun playerIntent(video: VideoModel) = Intent(app, WorkoutVideoActivity::class.java)
        .putExtra("INTENT_KEY_VIDEO_MODEL", video)
        .putExtra("INTENT_KEY_TEST_WORKOUT", false)
        .putExtra("BASE_SUIT_CONFIGURATION_TYPE_INTENT_KEY", video.suit_mode)
        .putExtra("party_select_video", false)

    @Test
    fun aFinishedWorkoutIsRatedAtTheBackend() {
        signedIn("rater")
        // A session for video 1 of 300 seconds is created directly, and its id is what the
        // categories screen is given to rate.
        val session = call(Request.Method.POST, NetworkUrls.URL_UPDATE_VIDEO_STATISTICS,
            JSONObject().put("videoId", 1).put("duration", 300), ::waitTaskByTask).data!!.trainingSession!!.training_session_id
        val home = open(CategoriesActivity::class.java, Intent(app, CategoriesActivity::class.java)
            .putExtra("INTENT_KEY_TRAINING_SESSION_ID", session.toString()))
        // Idling commits the fragment transaction that shows the rating sheet.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the screen shows no rating sheet or more than one.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<VideoRatingDialogFragment>().single()

        // What each RatingBar tells its listener when the user sets its stars.
        sheet.binding.buttonSubmitRate.performClick() // no rating yet: nothing is sent
        sheet.binding.movieRating.let { it.onRatingBarChangeListener.onRatingChanged(it, 5f, true) }
        sheet.binding.coachMoveRatingValue.let { it.onRatingBarChangeListener.onRatingChanged(it, 4f, true) }
        // Two of the three ratings are set, so nothing is stored yet.
        assertEquals("", backend.session(session).get("like_the_workout")?.asString ?: "")
        sheet.binding.equipmentRating.let { it.onRatingBarChangeListener.onRatingChanged(it, 2f, true) }
        sheet.binding.buttonSubmitRate.performClick()

        waitTaskByTask { !sheet.isAdded }
        val stored = backend.session(session)
        // The movie, coach and equipment ratings are stored as like_the_workout, like_the_trainer
        // and level_of_intensity.
        assertEquals(listOf("5", "4", "2"), listOf("like_the_workout", "like_the_trainer", "level_of_intensity").map { stored.get(it).asString })
    }

    @Test
    fun finishingASuitWorkoutPostsTheSessionAndLeadsToItsRating() {
        signedIn("summary")
        suitConnectedAtLaunch("EMS_A001", "00:11:22:33:66:01")

        val player = open(WorkoutVideoActivity::class.java, playerIntent(video(1)))
        assertTrue(player.hasSuitEnabled())
        // A duration of 280 seconds shows on the summary as 4:40, four minutes and 40 seconds.
        player.videoStatisticsModel.duration = 280
        player.leaveWorkout() // what the end of the video does (VideoPlayerListener, STATE_ENDED)
        val summaryIntent = started(player)
        assertEquals(WorkoutDoneActivity::class.java.name, summaryIntent.component!!.className)
        assertNotNull(app.packageManager.resolveActivity(summaryIntent, 0)) // declared, as a phone needs

        val summary = open(WorkoutDoneActivity::class.java, summaryIntent)
        // The summary posts the session itself and sets its id once the backend answers, so -1
        // means not posted yet.
        waitTaskByTask { summary.trainingSessionId != -1 }
        assertEquals("4:40", summary.binding.compWorkoutDoneCardsDone.tvCompWorkoutDoneDuration.text.toString())
        val stored = backend.session(summary.trainingSessionId)
        assertEquals(listOf(1, 280), listOf(stored.get("video_id").asInt, stored.get("duration").asInt))

        // Back from the summary opens the categories with the session id as a string extra, which
        // leads to the rating sheet.
        summary.onBackPressed()
        val categories = started(summary)
        assertEquals(CategoriesActivity::class.java.name, categories.component!!.className)
        assertEquals(summary.trainingSessionId.toString(), categories.getStringExtra("INTENT_KEY_TRAINING_SESSION_ID"))
    }

    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun theSessionTheSummaryPostedShowsInTheMonthsStatistics() {
        signedIn("summarystats")
        // what the player hands the summary after a strength video (BaseWorkoutActivity.finishWorkout)
        val statistics = VideoStatisticsSessionModelCamelCase().apply { videoId = 1; duration = 280; pepperPoints = 12f; maxIntensity = 45 }
        val summary = open(WorkoutDoneActivity::class.java, Intent(app, WorkoutDoneActivity::class.java)
            .putExtra("INTENT_KEY_VIDEO_MODEL", video(1)).putExtra("INTENT_KEY_VIDEO_STATISTICS_MODEL", statistics))
        waitTaskByTask { summary.trainingSessionId != -1 }

        val screen = open(StatisticsActivity::class.java)
        // A known text is waited for so the compose content has been drawn before its texts are
        // checked.
        waitTaskByTask { "How to Pepper" in composeTexts(screen) }
        // On failure the message lists every text found on the screen.
        assertTrue(composeTexts(screen).toString(), composeTexts(screen).containsAll(listOf("12", "45.0"))) // lifetime points, strength intensity
    }

    @Test
    fun aPushWithAVideoIsShownAndItsTapLeadsThroughSplashToThatWorkout() {
        val user = signedIn("pushed")
        // Notification permission is granted first so the service posts its notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()

        // The message carries videoId 5 and categoryId 3 as data, which must reach the splash and
        // then the categories.
        service.onMessageReceived(RemoteMessage.Builder("pepper@fcm.example")
            .addData("title", "New workout").addData("body", "Try it").addData("videoId", "5").addData("categoryId", "3").build())
        val notifications = app.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("pepper_push_notification", shown.channelId)
        assertNotNull(notifications.getNotificationChannel("pepper_push_notification"))
        // The PendingIntent's saved Intent is what a tap would start.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals(listOf(5, 3), listOf(tap.getIntExtra("videoId", 0), tap.getIntExtra("categoryId", 0)))
        val splash = open(SplashActivity::class.java, tap)
        waitTaskByTask { shadowOf(splash).peekNextStartedActivity() != null }
        val home = started(splash)
        assertEquals(CategoriesActivity::class.java.name, home.component!!.className)
        assertEquals(listOf(5, 3), listOf(home.getIntExtra("videoId", 0), home.getIntExtra("categoryId", 0)))

        // The new token is sent to the backend and stored as the user's firebase_token.
        service.onNewToken("device-token-1")
        waitTaskByTask { !service.requestPending }
        assertEquals("device-token-1", backend.user(user.user_id).get("firebase_token").asString)

        val settings = open(SettingsPushNotificationsActivity::class.java)
        // The switch's two taps hide the details with INVISIBLE and show them again.
        assertTrue(settings.binding.notificationsSwitch.isChecked) // the account's notifications_enabled is 1
        settings.binding.notificationsSwitch.performClick()
        assertEquals(View.INVISIBLE, settings.binding.detailsContainer.visibility)
        settings.binding.notificationsSwitch.performClick()
        assertEquals(View.VISIBLE, settings.binding.detailsContainer.visibility)
    }

    @Test
    fun aVideoOnlyWorkoutPlaysPausesAndIsLeft() {
        signedIn("player")
        val video = video(1)
        val screen = open(WorkoutVideoActivity::class.java, playerIntent(video))
        // The player exists once setup is done and is the one attached to the player view.
        val player = screen.player!!
        assertSame(player, screen.binding.playerView.player)
        // The media item plays the link given by video().
        assertEquals(video.video_link, player.currentMediaItem!!.localConfiguration!!.uri.toString())

        screen.startPlayback() // the player is ready (the play overlay's tap)
        assertTrue(player.playWhenReady)
        // Pausing opens a dialog: continue resumes playback and cancel (further down) leaves for
        // the categories.
        screen.binding.controls.pauseContainer.performClick()
        assertFalse(player.playWhenReady)
        assertEquals(screen.getString(R.string.dialog_video_paused_continue_watching), dialogTitle())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick()
        assertTrue(player.playWhenReady)

        screen.binding.controls.pauseContainer.performClick()
        assertFalse(player.playWhenReady)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick() // leave the workout
        assertTrue(screen.isFinishing)
        assertEquals(CategoriesActivity::class.java.name, started(screen).component!!.className)
    }

    @Test
    fun backDuringAVideoOnlyWorkoutPausesItAndAsksInsteadOfLeaving() {
        signedIn("playerback")
        val screen = open(WorkoutVideoActivity::class.java, playerIntent(video(1)))
        screen.startPlayback()
        // The suit panel over the video is closed before the back press.
        screen.binding.suitControl.ffWorkoutSuitClose.performClick() // the suit panel over the video closed

        screen.onBackPressed() // the system back button
        // Back during playback pauses the video and asks instead of finishing.
        assertFalse(screen.isFinishing)
        assertFalse(screen.player!!.playWhenReady)
        assertEquals(screen.getString(R.string.dialog_video_paused_continue_watching), dialogTitle())
    }

    @Test
    fun playingWithTheSuitRunsTheProgramsImpulseCycleOnTheSuit() {
        signedIn("suitplayer")
        val suit = suitConnectedAtLaunch("EMS_A001", "00:11:22:33:66:02")
        // Frames sent before the player opened are left out of the checks.
        val before = suit.frames.size
        val screen = open(WorkoutVideoActivity::class.java, playerIntent(video(1))) // strength, suit offset 0
        assertFalse(screen.running)

        screen.startPlayback()
        waitTaskByTask { screen.running } // the 50 ms program tick: the video is at the start of an 8400 ms cycle
        waitTaskByTask { suit.frames.drop(before).any { it[2].toInt() == 0x03 } }
        // The program's registers of each of the eight channels (0x10 to 0x8e), then the enable frame (register 0x03)
        val sent = suit.frames.drop(before)
        // Each channel 1 to 8 has some frame whose third byte has that channel's number in its
        // high four bits.
        assertTrue((1..8).all { channel -> sent.any { it[2].toInt() and 0xf0 == channel shl 4 } })
        // The enable frame comes after the first frame for channel 8.
        assertTrue(sent.indexOfFirst { it[2].toInt() == 0x03 } > sent.indexOfFirst { it[2].toInt() == 0x80 })

        val atSeek = suit.frames.size
        screen.player!!.seekTo(4420) // 4.4 s into the cycle the impulse ends: all channels off
        waitTaskByTask { !screen.running }
        // Compared byte for byte with contentEquals against the frames sent after the seek.
        val allOff = byteArrayOf(0x36, 0x00, 0x03, 0, 0xff.toByte(), 0, 0, 0xc9.toByte())
        waitTaskByTask { suit.frames.drop(atSeek).any { it.contentEquals(allOff) } }
    }

    @Test
    fun playingPastFourFifthsOfAFirstStepsVideoMarksItViewedAtTheBackend() {
        signedIn("viewer")
        // WorkoutDetailsActivity sets the category the video was opened from.
        val video = video(1).apply { parentCategoryId = 1 }
        assertEquals(false, video.is_viewed)
        val screen = open(WorkoutVideoActivity::class.java, playerIntent(video))
        screen.startPlayback()

        // 290 of 300 seconds is past four fifths of the video, which is 240 seconds.
        screen.player!!.seekTo(290_000) // of 300 s
        waitTaskByTask { screen.videoModel!!.is_viewed == true } // the 1 s progress tick posted it and the answer came back
        // A fresh read from the backend shows the video as viewed.
        assertEquals(true, video(1).is_viewed)
    }
}
