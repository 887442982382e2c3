package com.fenvetix.pepperapp.categories

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Handler
import api.ApiService
import com.fenvetix.pepperapp.categories.favorite.FavoriteVideoActivity
import com.google.gson.Gson
import device.FavoriteVideoFetcher
import network.HeaderInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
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
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity
import com.peppermove.home.ems.training.R
import java.time.Duration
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

/** Jobs 22 to 24, 27 and 28 (home, a category with its filter, details and start, favourites, offline) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkoutsJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private fun waitUntil(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    private fun call(method: Int, url: String, params: JSONObject): ResponseWrapper {
        var answer: ResponseWrapper? = null
        fireApiCall(1, method, params, url, object : NetworkResponseListener {
            override fun onNetworkResponse(requestId: Int, responseWrapper: ResponseWrapper) {
                answer = responseWrapper
            }
        })
        waitUntil { answer != null }
        return answer!!
    }

    /** An account at the stand-in, stored as the signed-in user the way LoginActivity stores it. */
    private fun signIn(name: String) {
        call(Request.Method.POST, NetworkUrls.URL_REGISTER,
            JSONObject().put("username", name).put("email", "$name@mail.example").put("password", "Secret123!"))
        val data = call(Request.Method.POST, NetworkUrls.URL_LOGIN,
            JSONObject().put("username", name).put("password", "Secret123!")).data!!
        val user = data.user!!
        user.accessToken = data.accessTokens!!.accessToken!!
        user.refreshToken = data.accessTokens!!.refreshToken!!
        App.application.memory.saveObject(user, UserModel.MEMORY_KEY_USER)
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
        signIn("home")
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
        signIn("filter")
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
    fun anUnpaidAccountIsStoppedAtThePaywallForStrengthAndPassesForHowTo() {
        signIn("gates")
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
        signIn("order")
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
     * ApiService.instance, is made while the app's Retrofit has the phone's main-thread callback executor.
     */
    private fun favouritesScreen(): ActivityController<FavoriteVideoActivity> {
        val appRetrofit = ApiService.instance
        ApiService.instance = Retrofit.Builder().baseUrl(ApiService.BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        FavoriteVideoFetcher.instance = null
        try {
            return Robolectric.buildActivity(FavoriteVideoActivity::class.java).setup().also { screens.add(it) }
        } finally {
            ApiService.instance = appRetrofit
        }
    }

    /** Favour on the details, listed by the favourites screen, opened from it; unfavoured there, gone from the list. */
    @Test
    fun aWorkoutFavouredOnItsDetailsIsListedAmongTheFavouritesUntilUnfavoured() {
        signIn("favourite")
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
        } finally {
            FavoriteVideoFetcher.instance = null // the next screens' fetcher is the app's
        }
    }

    @Test
    fun aWorkoutSavedOfflineIsListed() {
        signIn("offline")
        val screen = details(4, 7)
        shadowOf(App.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE)
        screen.findViewById<View>(R.id.ivToolbarDelete).performClick()
        val opened = started(screen)!!
        assertEquals(CategoriesOfflineActivity::class.java.name, opened.component!!.className)

        val offline = open(CategoriesOfflineActivity::class.java, opened)
        waitUntil { listed(offline) == 1 }
        assertEquals(7, (App.application.memory.getList(VideoModel.MEMORY_KEY_VIDEOS_OFFLINE_LIST).single() as VideoModel).video_id)
    }
}
