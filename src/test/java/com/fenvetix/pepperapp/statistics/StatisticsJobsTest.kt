package com.fenvetix.pepperapp.statistics

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.dialog.ProgressDialogHelper
import backend.BackendServer
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.StatisticsModel
import com.fenvetix.pepperapp.models.compose.WorkoutSessionKt.mergeAndSortSessions
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.call
import com.fenvetix.pepperapp.composeNodes
import com.fenvetix.pepperapp.composeTexts
import com.fenvetix.pepperapp.ownTexts
import com.fenvetix.pepperapp.signedIn
import com.peppermove.home.ems.training.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn
import utils.UnitChecks

/** The statistics jobs (the month's statistics, one session's statistics) through the Compose screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class StatisticsJobsTest {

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
        // The helper keeps the dialog in a static field. Without this reset, a later test could
        // see a dialog that belongs to an activity Robolectric has already torn down.
        ProgressDialogHelper.progressDialog = null
    }

    /**
     * Wraps the shared waitUntil. It passes a supplier of the shown activity's Compose texts as
     * one string, or an empty string when no activity is given, together with the condition to
     * poll.
     */
    private fun waitUntil(shown: Activity? = null, check: () -> Boolean) =
        com.fenvetix.pepperapp.waitUntil({ shown?.let { composeTexts(it).toString() } ?: "" }, check)

    /** A finished session as the workout screens post it; returns its id. */
    private fun session(startedAt: Instant, points: Int, videoId: Int? = null, zones: List<Int> = listOf(60, 120, 30, 15)): Int {
        // Every posted session lasts 600 s and has 90 calories and intensity 70, so the tests only
        // vary start time, points, video and zones.
        val body = JSONObject().put("startedAt", startedAt.toString()).put("duration", 600).put("pepperPoints", points)
            .put("calories", 90).put("maxIntensity", 70)
        // Zones become the fields zone1 to zone4 in list order. With the default list that gives
        // zone1=60, zone2=120, zone3=30 and zone4=15.
        zones.forEachIndexed { i, seconds -> body.put("zone${i + 1}", seconds) }
        // The presence of videoId picks both the body field and, on the next line, the endpoint.
        // Without it the session is posted as suit-only in cardio mode.
        if (videoId != null) body.put("videoId", videoId) else body.put("suitMode", "cardio")
        val url = if (videoId != null) NetworkUrls.URL_UPDATE_VIDEO_STATISTICS else NetworkUrls.URL_UPDATE_SUIT_ONLY_STATISTICS
        // Fails with a NullPointerException if the response carries no data or no training
        // session, so a rejected post stops the test here.
        return call(url, body).data!!.trainingSession!!.training_session_id
    }

    /**
     * Collects the node's own texts first, then its children's, depth first. This lets a clickable
     * container match a label held by a descendant.
     */
    private fun treeTexts(node: SemanticsNode): List<String> = ownTexts(node) + node.children.flatMap { treeTexts(it) }

    /** Presses the clickable element that shows [text] (or whose content description is [text]). */
    private fun click(activity: Activity, text: String) {
        // A node matches if it has an OnClick action and the text is somewhere in its subtree or
        // in its own or a direct child's content description. first() throws when nothing matches,
        // so a missing label fails the test at once.
        composeNodes(activity).first { n ->
            n.config.contains(SemanticsActions.OnClick) &&
                (text in treeTexts(n) || text in n.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } ||
                    n.children.any { c -> text in c.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } })
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Uses an English locale so the label does not follow the test machine's default; for example,
     * March 2024 gives "Mar, 2024".
     */
    private fun monthLabel(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("MMM, yyyy", Locale.ENGLISH))

    @Test
    fun theMonthShowsTheTotalsTheStandInComputedAndACardOpensTheSession() {
        signedIn("statsmonth")
        val now = Instant.now()
        // Posted 60 s ago, so it is older than the suit-only session posted 30 s ago. That order
        // is what the newest-first check relies on.
        session(now.minusSeconds(60), 40, videoId = 5)
        val suitOnly = session(now.minusSeconds(30), 25)
        // The first day of the previous month at 10:00 UTC always falls in the previous month. So
        // this session counts toward lifetime points but must not appear in this month's list.
        session(LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).minusMonths(1).atTime(10, 0).toInstant(ZoneOffset.UTC), 100, videoId = 2)

        // setup() runs create, start and resume, so the screen begins loading as soon as it is
        // built.
        val screen = Robolectric.buildActivity(StatisticsActivity::class.java).setup().get()
        waitUntil(screen) { "Cardio Burn" in composeTexts(screen) }

        // lifetime points over all three sessions, this month's two sessions newest first
        assertTrue(composeTexts(screen).toString(), "165" in composeTexts(screen))
        // Keeps only the two titles in on-screen order. The suit-only session started 30 s after
        // the video session, so it must come first.
        val list = composeTexts(screen).filter { it == "Cardio Burn" || it == screen.getString(R.string.suit_only) }
        assertEquals(listOf(screen.getString(R.string.suit_only), "Cardio Burn"), list)
        // The previous month's session must not be listed in the current month.
        assertFalse("Upper Body Basics" in composeTexts(screen))

        // Tapping the suit-only card should start WorkoutStatisticsActivity. nextStartedActivity
        // takes that intent off Robolectric's queue, so it can be read only once.
        click(screen, screen.getString(R.string.suit_only))
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(WorkoutStatisticsActivity::class.java.name, started.component!!.className)
        assertEquals(suitOnly, started.getIntExtra("trainingSessionID", 0))
        assertTrue(started.getBooleanExtra("isSuitOnly", false))

        // the chart view: this month's points and heat zones (60+60 s low, 120+120 s mid, ...)
        click(screen, "Pie Chart View")
        // With each session's default zones doubled, the first zone totals 60+60 = 120 s, shown as
        // "2:00".
        waitUntil(screen) { "2:00" in composeTexts(screen) }
        // 65 is 40 + 25, this month's points only. 4:00 is 2×120 s, 1:00 is 2×30 s and 0:30 is
        // 2×15 s.
        assertTrue(composeTexts(screen).containsAll(listOf("65", "4:00", "1:00", "0:30")))
    }

    @Test
    fun aSessionShowsItsHeatZonesAndTheLeaderboardOfItsVideo() {
        signedIn("statsrival")
        // The rival's session on video 3 is posted under a different user, so it can show up only
        // through the video's leaderboard.
        session(Instant.now().minusSeconds(600), 90, videoId = 3)
        signedIn("statssession")
        // The zones 80, 125, 0 and 5 s are expected to show as 1:20, 2:05, 0:00 and 0:05.
        val id = session(Instant.now().minusSeconds(60), 50, videoId = 3, zones = listOf(80, 125, 0, 5))

        val intent = Intent(App.application, WorkoutStatisticsActivity::class.java).putExtra("trainingSessionID", id)
        val screen = Robolectric.buildActivity(WorkoutStatisticsActivity::class.java, intent).setup().get()
        // Waits for the rival's name because it appears only once the leaderboard has loaded.
        waitUntil { "statsrival" in composeTexts(screen) }

        assertEquals("Leg Day", screen.binding.videoNameText.text.toString())
        // Both users' points, 90 and 50, must appear, together with this session's four zone
        // times.
        assertTrue(composeTexts(screen).containsAll(listOf("1:20", "2:05", "0:00", "0:05", "statssession", "90", "50")))
        assertEquals(View.VISIBLE, screen.binding.composeLeaderboard.visibility)
    }

    @Test
    fun aSuitOnlySessionShowsNoLeaderboard() {
        signedIn("statssuit")
        val id = session(Instant.now().minusSeconds(60), 30)

        val intent = Intent(App.application, WorkoutStatisticsActivity::class.java)
            .putExtra("trainingSessionID", id).putExtra("isSuitOnly", true)
        val screen = Robolectric.buildActivity(WorkoutStatisticsActivity::class.java, intent).setup().get()
        // The default zones include 120 s, so "2:00" signals that the session has loaded.
        waitUntil(screen) { "2:00" in composeTexts(screen) }

        assertEquals(screen.getString(R.string.suit_only), screen.binding.videoNameText.text.toString())
        assertEquals(View.GONE, screen.binding.composeLeaderboard.visibility)
        // No leaderboard is shown, so the user's own name should not appear anywhere in the
        // Compose tree.
        assertFalse("statssuit" in composeTexts(screen))
    }

    @Test
    fun choosingAnotherMonthLoadsThatMonth() {
        signedIn("statsswitch")
        val earlier = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).minusMonths(1)
        session(earlier.atTime(10, 0).toInstant(ZoneOffset.UTC), 70, videoId = 7)
        val screen = Robolectric.buildActivity(StatisticsActivity::class.java).setup().get()
        // The only session is in the previous month, so the current month's empty text must show.
        // The label is built with the same format the chooser uses.
        waitUntil { screen.getString(R.string.statistics_empty_month, monthLabel(LocalDate.now())) in composeTexts(screen) }
        click(screen, "Pie Chart View")

        // Finds the scrollable month chooser through the current month's label and scrolls it by
        // index. The formula counts January 2020 as index 0; for example, March 2024 gives 4×12 +
        // 2 = 50.
        composeNodes(screen).first { it.config.contains(SemanticsActions.ScrollToIndex) && monthLabel(LocalDate.now()) in treeTexts(it) }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke((earlier.year - 2020) * 12 + earlier.monthValue - 1)
        // After the scroll, the earlier month's label has to be composed before click() can find
        // it.
        waitUntil { monthLabel(earlier) in composeTexts(screen) }
        click(screen, monthLabel(earlier))
        // the chart view of that month: its points and heat zones
        waitUntil(screen) { "2:00" in composeTexts(screen) }
        // One session with default zones: 70 points, zone2 120 s waited for as 2:00, then 60 s as
        // 1:00, 30 s as 0:30 and 15 s as 0:15.
        assertTrue(composeTexts(screen).containsAll(listOf("70", "1:00", "0:30", "0:15")))

        // the chooser's German labels name the same months
        assertEquals(3 to 2024, UnitChecks.parseMonthYear("M\u00e4r, 2024", "de"))
        assertEquals(12 to 2023, UnitChecks.parseMonthYear("Dez, 2023", "de"))
        assertEquals(10 to 2025, UnitChecks.parseMonthYear("Oct, 2025", "en"))
    }

    @Test
    fun sessionsOfBothKindsMergeNewestFirst() {
        // Video has session id 1, started at 3000 ms. The two Custom sessions have ids 2 (1000 ms)
        // and 3 (5000 ms).
        val video = StatisticsModel.Video(trainingSessionId = 1, startedAt = Date(3_000), name = "Leg Day")
        val older = StatisticsModel.Custom(trainingSessionId = 2, startedAt = Date(1_000))
        val newest = StatisticsModel.Custom(trainingSessionId = 3, startedAt = Date(5_000))

        // The suit-only (Custom) list comes first and the video list second.
        val merged = mergeAndSortSessions(listOf(older, newest), listOf(video))

        // Sorted by start time, newest first: 5000 ms gives id 3, 3000 ms gives id 1 and 1000 ms
        // gives id 2.
        assertEquals(listOf(3, 1, 2), merged.map { it.trainingSessionId })
        // A Custom session must report isSuitMode true and a Video session false, whatever its
        // place in the order.
        assertEquals(listOf(true, false, true), merged.map { it.isSuitMode })
        // A null list on either side counts as empty, so only the other list's sessions remain.
        assertEquals(listOf(1), mergeAndSortSessions(null, listOf(video)).map { it.trainingSessionId })
        assertEquals(listOf(2), mergeAndSortSessions(listOf(older), null).map { it.trainingSessionId })
    }
}
