package com.fenvetix.pepperapp.categories

import android.app.Activity
import app.pellenex.CheckAutoDisconnectAction
import app.suit.config.VideoRatingDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvetix.pepperapp.categories.workouts.WorkoutCell
import com.fenvetix.pepperapp.party.PartyActivity
import com.fenvetix.pepperapp.settings.SettingsActivity
import com.fenvetix.pepperapp.statistics.StatisticsActivity
import com.fenvetix.pepperapp.suit.SuitActivity
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import kotlinx.coroutines.runBlocking
import ui.home.CategoryAdapter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import android.Manifest
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.BatteryManager
import app.download.DownloadComponents
import androidx.media3.datasource.cache.Cache
import app.subscription.SubscriptionManager
import com.fenvetix.pepperapp.bluetooth.BleUtils
import com.fenvetix.pepperapp.downloadvideo.VideoDownloadService
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import repository.SessionRepository
import standin.keystore.AndroidKeyStoreStandIn
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import api.ApiService
import api.BatteryWhitelist
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.BatteryModel
import com.fenvetix.pepperapp.categories.favorite.FavoriteVideoActivity
import device.FavoriteVideoFetcher
import retrofit2.Retrofit
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.filter.VideoFilterDialog
import app.subscription.PromoSubscriptionDialog
import backend.BackendServer
import com.android.volley.Request
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.categories.offline.CategoriesOfflineActivity
import com.fenvetix.pepperapp.categories.workouts.CategoryWorkoutsActivity
import com.fenvetix.pepperapp.models.CategoryModel
import com.fenvetix.pepperapp.nordenex.IntroConnectTheSuitActivity
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity
import com.fenvetix.pepperapp.call
import com.fenvetix.pepperapp.suitConnectedAtLaunch
import com.fenvetix.pepperapp.signedIn
import com.fenvetix.pepperapp.subscribed
import com.fenvetix.pepperapp.withMainThreadRetrofit
import com.fenvetix.pepperapp.waitUntil
import com.peppermove.home.ems.training.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork

/** The workouts jobs (home, a category with its filter, details and start, favourites, offline) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkoutsJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.start()
            AndroidKeyStoreStandIn.install() // the health SDK's encrypted storage
        }
    }

    private val screens = ArrayList<ActivityController<out Activity>>()

    /** Starts a screen as the app does (created, started, resumed); [leave] stops the open ones, as leaving them does. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()

    @After
    fun leave() {
        screens.reversed().forEach { it.pause().stop() }
        screens.clear()
    }

    private fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    private fun recycler(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)

    private fun listed(activity: Activity): Int = recycler(activity).adapter?.itemCount ?: 0

    private fun dialogTitle() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_title)?.text?.toString()

    /** The category screen of [id] as the home screen opens it, once its workouts have loaded. */
    private fun category(id: Int): CategoryWorkoutsActivity {
        val home = open(CategoriesActivity::class.java)
        waitUntil { home.relaxCategory != null }
        home.findViewById<View>(when (id) { 1 -> R.id.cvHowToPepperWrapper; 2 -> R.id.cvStrengthWrapper; 3 -> R.id.cvCardioWrapper; else -> R.id.cvRelaxWrapper })
            .performClick()
        val screen = open(CategoryWorkoutsActivity::class.java, started(home))
        waitUntil { listed(screen) > 0 }
        return screen
    }

    /** The details screen of the category's workout [videoId], as the category screen opens it. */
    private fun details(categoryId: Int, videoId: Int): WorkoutDetailsActivity {
        val screen = category(categoryId)
        val video = call(Request.Method.GET, NetworkUrls.URL_WORKOUTS + categoryId, JSONObject()).data!!.videos!!
            .first { it.video_id == videoId }
        screen.openWorkoutDetails(video)
        return open(WorkoutDetailsActivity::class.java, started(screen))
    }

    @Test
    fun homeShowsTheFourCategoriesOfTheBackendAndOpensOne() {
        signedIn("home")
        val home = open(CategoriesActivity::class.java)
        waitUntil { home.relaxCategory != null && home.orderRepository.workouts.size == 7 }

        assertEquals(listOf("How to Pepper", "Strength", "Cardio", "Relax"),
            listOf(home.howToPepperCategory, home.strengthCategory, home.cardioCategory, home.relaxCategory).map { it!!.name })
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ivToolbarFavoriteVideo).visibility)

        home.findViewById<View>(R.id.cvCardioWrapper).performClick()
        val opened = started(home)!!
        assertEquals(CategoryWorkoutsActivity::class.java.name, opened.component!!.className)
        assertEquals(3, (opened.getSerializableExtra("CATEGORY_WORKOUTS_INTENT_KEY_CATEGORY") as CategoryModel).category_id)
    }

    @Test
    fun aFilterNarrowsTheCategorysWorkouts() {
        signedIn("filter")
        val screen = category(2)
        assertEquals(3, listed(screen))

        screen.findViewById<View>(R.id.ivToolbarFilter).performClick()
        waitUntil { screen.supportFragmentManager.fragments.any { it is VideoFilterDialog } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<VideoFilterDialog>().first()
        sheet.binding.filterTenToFifteen.performClick()
        sheet.binding.applyButton.performClick()
        waitUntil { listed(screen) == 1 }

        assertEquals("DURATION_10_15_MIN", App.application.memory.getString2("filter_duration"))
    }

    @Test
    fun theProgressBarIsHiddenOnceACategorysWorkoutsAreListed() {
        signedIn("loaded")
        val screen = category(3)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun anUnpaidAccountIsStoppedAtThePaywallForStrengthAndPassesForHowTo() {
        signedIn("gates")
        val strength = details(2, 2)
        strength.findViewById<View>(R.id.btnStartWorkout).performClick()
        waitUntil { strength.supportFragmentManager.fragments.any { it is PromoSubscriptionDialog } }

        leave()
        val howTo = details(1, 1)
        howTo.findViewById<View>(R.id.btnStartWorkout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(howTo.supportFragmentManager.fragments.none { it is PromoSubscriptionDialog })
        assertEquals(howTo.getString(R.string.act_home_workout_details_suit_dialog_title), dialogTitle())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        assertEquals(WorkoutVideoActivity::class.java.name, started(howTo)!!.component!!.className)
    }

    /** What the system tells the screen's network callback when the connection drops or comes back. */
    private fun network(activity: Activity, up: Boolean) {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach {
            if (up) it.onAvailable(ShadowNetwork.newInstance(1)) else it.onLost(ShadowNetwork.newInstance(1))
        }
    }

    /** The start gates in order: offline first (ahead of the paywall), then the subscription outside category 1, then the suit question. */
    @Test
    fun startGatesOfflineThenSubscriptionThenSuit() {
        signedIn("order")
        val strength = details(2, 4)
        network(strength, up = false)
        strength.findViewById<View>(R.id.btnStartWorkout).performClick()
        assertEquals(strength.getString(R.string.no_internet_connection), dialogTitle())
        assertTrue(strength.supportFragmentManager.fragments.none { it is PromoSubscriptionDialog })

        network(strength, up = true)
        strength.findViewById<View>(R.id.btnStartWorkout).performClick()
        waitUntil { strength.supportFragmentManager.fragments.any { it is PromoSubscriptionDialog } }
        leave()

        val howTo = details(1, 1)
        network(howTo, up = false)
        howTo.findViewById<View>(R.id.btnStartWorkout).performClick()
        assertEquals(howTo.getString(R.string.no_internet_connection), dialogTitle())

        network(howTo, up = true)
        howTo.findViewById<View>(R.id.btnStartWorkout).performClick()
        assertEquals(howTo.getString(R.string.act_home_workout_details_suit_dialog_title), dialogTitle())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(IntroConnectTheSuitActivity::class.java.name, started(howTo)!!.component!!.className)
    }

    /**
     * The favourites screen, built as on a phone: there (Dalvik) Retrofit calls back on the main thread, where the
     * screen's callback sets its LiveData; under Robolectric it calls back on OkHttp's thread, where that setValue
     * throws (Retrofit prints and drops it) and the list stays empty. The screen's fetcher, a singleton made from
     * ApiService.instance, is made while the app's Retrofit has the phone's main-thread callback executor (withMainThreadRetrofit).
     */
    private fun favouritesScreen(): ActivityController<FavoriteVideoActivity> {
        FavoriteVideoFetcher.instance = null
        return withMainThreadRetrofit { Robolectric.buildActivity(FavoriteVideoActivity::class.java).setup().also { screens.add(it) } }
    }

    /** Favour on the details, listed by the favourites screen, opened from it; unfavoured there, gone from the list. */
    @Test
    fun aWorkoutFavouredOnItsDetailsIsListedAmongTheFavouritesUntilUnfavoured() {
        signedIn("favourite")
        val screen = details(3, 5)
        screen.findViewById<View>(R.id.ivToolbarFavorite).performClick()
        waitUntil { screen.video!!.is_favorite }

        try {
            val favourites = favouritesScreen()
            val list = favourites.get().binding.recyclerLayout.content.recyclerView
            waitUntil { list.adapter!!.itemCount == 1 }
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val opened = started(favourites.get())!!
            assertEquals(5, (opened.getSerializableExtra("INTENT_KEY_VIDEO_MODEL") as VideoModel).video_id)

            favourites.pause()
            val again = open(WorkoutDetailsActivity::class.java, opened) // the first details screen is still started
            again.findViewById<View>(R.id.ivToolbarFavorite).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick()
            waitUntil { !again.video!!.is_favorite }
            favourites.resume()
            waitUntil { list.adapter!!.itemCount == 0 }
            assertEquals(View.VISIBLE, favourites.get().binding.emptyView.visibility)

            // Favoured again, then unfavoured with the list's own heart: gone at the backend too.
            again.findViewById<View>(R.id.ivToolbarFavorite).performClick()
            waitUntil { again.video!!.is_favorite }
            val listed = favouritesScreen().get().binding.recyclerLayout.content.recyclerView
            waitUntil { listed.findViewHolderForAdapterPosition(0) != null }
            listed.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivFavoriteVideo).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick()
            waitUntil { listed.adapter!!.itemCount == 0 }
            assertFalse(call(Request.Method.GET, NetworkUrls.URL_WORKOUTS + 3, JSONObject()).data!!.videos!!.first { it.video_id == 5 }.is_favorite)
        } finally {
            FavoriteVideoFetcher.instance = null // the next screens' fetcher is the app's
        }
    }

    /** The shown dialog titled [title] (the home screen's progress dialog may come after it). */
    private fun shownDialog(title: Int) = ShadowDialog.getShownDialogs().last {
        it.isShowing && it.findViewById<TextView>(R.id.dialog_title)?.text?.toString() == App.application.getString(title)
    }

    /**
     * The home screen's own prompts: notifications (yes asks Android, no is stored at the backend and not asked
     * again), the rating sheet for the session id WorkoutDoneActivity hands over, the wearable-disconnected dialog
     * once the health check drops a wearable disconnected elsewhere.
     */
    @Test
    fun homeAsksForNotificationsRatesTheSessionAndWarnsOfADisconnectedWearable() {
        val user = signedIn("prompts")
        val home = open(CategoriesActivity::class.java)
        shownDialog(R.string.stay_up_to_date).findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        leave()
        open(CategoriesActivity::class.java)
        shownDialog(R.string.stay_up_to_date).findViewById<View>(R.id.btn_cancel).performClick()
        waitUntil { (App.application.memory.load(UserModel.MEMORY_KEY_USER) as UserModel).notifications_enabled == 0 }
        assertEquals(0, BackendServer.start().user(user.user_id).get("notifications_enabled").asInt)
        leave()

        val session = call(NetworkUrls.URL_UPDATE_VIDEO_STATISTICS, JSONObject().put("videoId", 5).put("duration", 600))
            .data!!.trainingSession!!.training_session_id
        val rated = open(CategoriesActivity::class.java, Intent(App.application, CategoriesActivity::class.java)
            .putExtra("INTENT_KEY_TRAINING_SESSION_ID", session.toString()))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<TextView>(R.id.dialog_title)?.text == rated.getString(R.string.stay_up_to_date) })
        val sheet = rated.supportFragmentManager.fragments.filterIsInstance<VideoRatingDialogFragment>().single()
        // the stars the user touches (the bars report a touch as fromUser)
        listOf(sheet.binding.movieRating to 5f, sheet.binding.coachMoveRatingValue to 4f, sheet.binding.equipmentRating to 3f)
            .forEach { (bar, stars) -> bar.onRatingBarChangeListener.onRatingChanged(bar, stars, true) }
        sheet.binding.buttonSubmitRate.performClick()
        waitUntil { BackendServer.start().session(session)!!.has("like_the_workout") }
        assertEquals(listOf("5", "3", "4"), listOf("like_the_workout", "level_of_intensity", "like_the_trainer")
            .map { BackendServer.start().session(session)!!.get(it).asString })

        user.disconnect_wearables = true
        App.application.memory.saveObject(user, UserModel.MEMORY_KEY_USER)
        val health = ServiceProvider.providePelleNexManager()
        health.initLiveData.value = true // the health SDK started, its user registered
        health.deleteLiveData.value = true
        runBlocking { CheckAutoDisconnectAction(false, health, user.user_id.toString()) }
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.dialog_title)?.text == rated.getString(R.string.wearable_disconnected_title) } }
        shownDialog(R.string.wearable_disconnected_title).findViewById<View>(R.id.btn_cancel).performClick()
        assertEquals(SettingsWearableActivity::class.java.name, started(rated)!!.component!!.className)
    }

    /** The bottom menu: each tab opens its screen; the others close the tab left, settings keeps it. */
    @Test
    fun theBottomMenuOpensEachTabsScreen() {
        signedIn("tabs")
        val home = open(CategoriesActivity::class.java)
        fun tab(from: Activity, id: Int): String? = from.findViewById<View>(id).performClick().let { started(from)?.component?.className }
        assertNull(tab(home, R.id.llNavigationVideos))
        assertEquals(SettingsActivity::class.java.name, tab(home, R.id.llNavigationSettings))
        assertFalse(home.isFinishing)
        assertEquals(SuitActivity::class.java.name, tab(home, R.id.llNavigationSuit))
        assertTrue(home.isFinishing)
        assertEquals(StatisticsActivity::class.java.name, tab(home, R.id.llNavigationStatistics))
        assertEquals(PartyActivity::class.java.name, tab(home, R.id.llNavigationParty))
        leave()
        val screen = category(3)
        assertEquals(CategoriesActivity::class.java.name, tab(screen, R.id.llNavigationVideos))
        assertTrue(screen.isFinishing)
    }

    /**
     * The category screen's rules: category 1 listed in groups by subcategory; an advanced workout locked until its
     * suit mode is unlocked shows its lock and explains instead of opening; at 51 strength minutes a strength
     * workout warns before its details open.
     */
    @Test
    fun aCategoryGroupsHowToLocksAdvancedWorkoutsAndWarnsOfStrengthMinutes() {
        val user = signedIn("rules")
        val howTo = category(1)
        assertTrue(recycler(howTo).layoutManager is LinearLayoutManager)
        val group = recycler(howTo).findViewHolderForAdapterPosition(0) as CategoryAdapter.CategoryViewHolder
        assertEquals("First steps", group.categoryTitle.text.toString())
        assertEquals(1, listed(howTo))
        leave()

        user.strengthMinutes = 51
        App.application.memory.saveObject(user, UserModel.MEMORY_KEY_USER)
        val strength = category(2)
        val (open, locked) = (0..1).map { recycler(strength).findViewHolderForAdapterPosition(it) as WorkoutCell }
        assertEquals(listOf("Upper Body Basics", "Leg Day"), listOf(open, locked).map { it.titleText.text.toString() })
        assertEquals(View.VISIBLE, locked.lockIcon.visibility)
        locked.itemView.performClick()
        assertEquals(strength.getString(R.string.dialog_advanced_videos_title), dialogTitle())
        assertNull(started(strength))

        assertEquals(View.GONE, open.lockIcon.visibility)
        open.itemView.performClick()
        assertEquals(strength.getString(R.string.strength_workout_limit_dialog_title), dialogTitle())
        assertNull(started(strength))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(2, (started(strength)!!.getSerializableExtra("INTENT_KEY_VIDEO_MODEL") as VideoModel).video_id)
    }

    /** The phone's network is up and reaches the internet. */
    private fun online() {
        val cm = App.application.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /** Online, with the customer info RevenueCat's callback would hand SubscriptionManager (as PartyJobsTest). */
    private fun subscription(active: Boolean) {
        online()
        subscribed(active)
    }

    private fun dialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString()

    /**
     * After a connected suit, the start gates in order: the suit charging, the day's strength minutes over 50, its
     * battery under 3 % (every tap), under 10 % (once), the wearable reminder; then the workout.
     */
    @Test
    fun aConnectedSuitsGatesChargingStrengthMinutesBatteryThenWearable() {
        val user = signedIn("suitgates")
        user.apply { strengthMinutes = 51; health_check = "true"; safety_check = "true"; read_instruction_manual_check = "true"; pepper_test_workout_check = "true" }
        App.application.memory.saveObject(user, UserModel.MEMORY_KEY_USER)
        App.application.memory.putBoolean2(SessionRepository.KEY_WEARABLE_CONNECTED, true)
        // The stored battery list names the suit's battery type 1, whose level comes from its packets (type 2: the settings')
        ServiceProvider.provideUserStorage().saveList(arrayListOf(BatteryModel.Battery(1, "EMS_A001", "1")), BatteryWhitelist.batteriesKey)
        subscription(active = true)
        val suit = suitConnectedAtLaunch("EMS_A001", "00:11:22:33:66:01")
        try {
            val screen = details(2, 2)
            suit.sendBattery(1500) // 0 %
            shadowOf(Looper.getMainLooper()).idle()
            App.application.memory.putBoolean2("BATTERY_POWER_STATE", true)
            shadowOf(App.application.getSystemService(BatteryManager::class.java)).setIsCharging(true)
            subscription(active = true) // after the screen's own refresh from RevenueCat, which finds no purchase here
            val start = screen.findViewById<View>(R.id.btnStartWorkout)
            fun press(button: Int) = ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()

            start.performClick()
            assertEquals(screen.getString(R.string.battery_is_charging_title), dialogTitle())
            App.application.memory.putBoolean2("BATTERY_POWER_STATE", false)
            // The phone off its charger: the suit's rising readings below (its box charging) no longer refuse the start
            shadowOf(App.application.getSystemService(BatteryManager::class.java)).setIsCharging(false)
            start.performClick()
            assertEquals(screen.getString(R.string.strength_workout_weekly_limit_warning_dialog_title), dialogTitle())
            press(R.id.btn_continue)
            assertEquals(screen.getString(R.string.low_battery_desc_2), dialogText())

            suit.sendBattery(1514) // 7 %
            shadowOf(Looper.getMainLooper()).idle()
            start.performClick()
            press(R.id.btn_continue) // past the strength minutes again
            assertEquals(screen.getString(R.string.low_battery_desc), dialogText())
            press(R.id.btn_continue)
            assertEquals(screen.getString(R.string.wearable_reminder_before_title), dialogTitle())
            press(R.id.btn_continue)
            assertEquals(WorkoutVideoActivity::class.java.name, started(screen)!!.component!!.className)
        } finally {
            subscription(active = false)
            BleUtils.getInstance().stopScan()
            BleUtils.getInstance().disconnectAllDevices()
        }
    }

    private var downloadService: ServiceController<VideoDownloadService>? = null

    /** The download service gets the intents the app sent it, as on a phone (Robolectric only records them). */
    private fun runDownloadService() {
        generateSequence { shadowOf(App.application).nextStartedService }.forEach { intent ->
            val service = downloadService ?: Robolectric.buildService(VideoDownloadService::class.java, intent).create()
            downloadService = service
            service.withIntent(intent).startCommand(0, 1)
        }
    }

    /**
     * DownloadComponents makes the download manager, its cache and database and the tracker once per process, bound
     * to the app that made them; here each test has a new app in one JVM, and an earlier test's (a logout resets the
     * tracker) would keep them: the app of this test starts as a phone's process does, without them.
     */
    private fun newProcessDownloads() {
        fun field(name: String) = DownloadComponents::class.java.getDeclaredField(name).apply { isAccessible = true }
        (field("downloadCache").get(null) as Cache?)?.release()
        listOf("databaseProvider", "downloadCache", "httpDataSourceFactory", "dataSourceFactory", "downloadManager",
            "downloadTracker", "notificationHelper").forEach { field(it).set(null, null) }
    }

    /** Saved offline on the details: downloaded from the video's link, listed offline; deleted on its details, gone. */
    @Test
    fun aWorkoutSavedOfflineIsDownloadedListedAndDeleted() {
        newProcessDownloads()
        signedIn("offline")
        online()
        val screen = details(4, 7)
        val link = Uri.parse(screen.video!!.video_link)
        shadowOf(App.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE)
        screen.findViewById<View>(R.id.ivToolbarDelete).performClick()
        val opened = started(screen)!!
        assertEquals(CategoriesOfflineActivity::class.java.name, opened.component!!.className)

        val offlineScreen = Robolectric.buildActivity(CategoriesOfflineActivity::class.java, opened).setup().also { screens.add(it) }
        val offline = offlineScreen.get()
        val tracker = DownloadComponents.getDownloadTracker(App.application)
        try {
            waitUntil { runDownloadService(); tracker.isDownloaded(link) }
            assertTrue(tracker.downloads[link]!!.bytesDownloaded > 0) // the file the stand-in serves at the link
            assertEquals(1, listed(offline))

            recycler(offline).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            offlineScreen.pause()
            val again = open(WorkoutDetailsActivity::class.java, started(offline))
            again.findViewById<View>(R.id.ivToolbarDelete).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick()
            waitUntil { runDownloadService(); !tracker.downloads.containsKey(link) }
            offlineScreen.resume()
            assertEquals(0, listed(offline))
        } finally {
            downloadService?.destroy()
        }
    }
}
