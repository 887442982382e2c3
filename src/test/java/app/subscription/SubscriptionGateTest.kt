/*
 * Drives the app's subscription gate through real screens under Robolectric: each check opens one
 * activity, presses the gated control and reads whether the promo dialog or the next screen
 * followed. The helper `on` builds and destroys one activity per check and, when `customer` is
 * set, hands that customer info to the SubscriptionManager singleton right after setup, so paid or
 * unpaid is decided per opening. Because the manager is shared across tests, tests set its fields
 * (profileUpdatePending, customerInfo, lastSentProfile) and the network state themselves before
 * use. Further tests cover offline expiry, the offering shown in the promo sheet, the backend
 * push, the first-login promo and server-side workout locks.
 */
package app.subscription

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.android.volley.Request
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.SplashActivity
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.categories.workouts.CategoryWorkoutsActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DateUtils
import ui.search.SearchableAdapter
import com.fenvetix.pepperapp.models.CategoryModel
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.party.PartyCreateActivity
import com.fenvetix.pepperapp.settings.profile.SettingsProfileActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanActivity
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity
import com.peppermove.home.ems.training.R
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.TestStoreProduct
import com.fenvetix.pepperapp.settings.SettingsSubscriptionActivity
import com.fenvetix.pepperapp.call
import com.fenvetix.pepperapp.customerInfo
import com.fenvetix.pepperapp.signedIn
import com.fenvetix.pepperapp.waitUntil
import com.fenvetix.pepperapp.settings.SettingsActivity
import com.fenvetix.pepperapp.PASSWORD
import com.fenvetix.pepperapp.loginScreen
import com.fenvetix.pepperapp.revenueCatAnswered
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Date

/**
 * The subscription gate: RevenueCat's service stand-in answers every account unpaid, so an account is paid only once
 * the test hands SubscriptionManager the customer info that RevenueCat's callback would hand it.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionGateTest {
    /**
     * JUnit needs a static method for BeforeClass, so it lives in the companion and runs once,
     * before any screen of any test sends a request.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * Milliseconds per day: 24 * 60 * 60 * 1000 = 86,400,000; the Long literal makes the last
     * multiplication Long, and tests add or subtract it from now for tomorrow or yesterday.
     */
    private val day = 24 * 60 * 60 * 1000L


    private fun setOnline(online: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Online adds the INTERNET capability to the active network's shadowed capabilities;
        // offline clears the active network info instead, so both ways the app may ask about
        // connectivity are covered.
        if (online) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        } else {
            shadowOf(cm).setActiveNetworkInfo(null)
        }
    }

    /** An account at the backend stand-in with the birth date the screens parse, stored as the signed-in user. */
    private fun signIn(name: String) =
        App.application.memory.saveObject(signedIn(name).apply { date_of_birth = "1990-01-01T00:00:00.00Z" }, UserModel.MEMORY_KEY_USER)

    /**
     * Idles the main looper first, because a dialog fragment is added by a posted transaction and
     * is not in the fragment list until it runs.
     */
    private fun promoShown(activity: FragmentActivity): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.any { it is PromoSubscriptionDialog }
    }

    /**
     * Robolectric's nextStartedActivity removes the intent from the shadow's queue, so each
     * started screen is read once; null when nothing was started.
     */
    private fun started(activity: FragmentActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    /** The dialog's view showing this text (its title and body layouts repeat the button ids). */
    private fun Dialog.viewWithText(text: String, view: View = window!!.decorView): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(text, view.getChildAt(it)) }
        else -> null
    }

    /**
     * Null when no dialog was shown or the latest one has no dialog_title view.
     */
    private fun latestDialogTitle() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_title)?.text?.toString()

    /** What RevenueCat's customer-info callback hands the manager once a screen has opened (after the stand-in's answer to its own refresh). */
    private var customer: CustomerInfo? = null

    /** Opens the screen, does what [act] does on it and closes it again (its observers of the manager's live data go with it). */
    private fun <T : FragmentActivity> on(type: Class<T>, intent: Intent? = null, act: (T) -> Boolean): Boolean {
        // setup() takes the activity through create, start and resume, so its observers of the
        // manager are registered before the customer info arrives.
        val controller = Robolectric.buildActivity(type, intent).setup()
        // Waits for the answer to the screen's own refresh first, then overrides it, so that
        // answer cannot replace the test's customer info afterwards.
        customer?.let { revenueCatAnswered(); SubscriptionManager.getInstance().updateSubscription(it, true) }
        // The finally block destroys the activity even when an assertion in act fails, so its
        // observers cannot react to later checks.
        try {
            return act(controller.get())
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** Presses start on a workout of the given category; true when the promo came instead of the workout. */
    private fun workoutRefused(categoryId: Int): Boolean {
        // Suit mode and id are fixed; only the category varies between calls, and that is what the
        // gate decides on.
        val video = VideoModel().apply { video_id = 7; name = "Core"; suit_mode = "No suit" }
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkoutDetailsActivity::class.java)
            .putExtra("INTENT_KEY_VIDEO_MODEL", video).putExtra("INTENT_KEY_CATEGORY_MODEL", CategoryModel(categoryId, "c"))
        return on(WorkoutDetailsActivity::class.java, intent) { screen ->
            screen.findViewById<View>(R.id.btnStartWorkout).performClick()
            // Cross-check: the promo and the started WorkoutVideoActivity must exclude each other;
            // both or neither fails the assertion.
            promoShown(screen).also { assertEquals(!it, started(screen) == WorkoutVideoActivity::class.java.name) }
        }
    }

    /** Opens the weekly plan from the categories screen's plan header. */
    private fun weeklyPlanRefused() = on(CategoriesActivity::class.java) { screen ->
        screen.findViewById<View>(R.id.itemWeeklyPlanDaysHeaderHome).performClick()
        promoShown(screen).also { assertEquals(!it, started(screen) == WeeklyPlanActivity::class.java.name) }
    }

    /** Presses create party; past the gate, the screen asks for the suit (none is connected here). */
    private fun partyRefused() = on(PartyCreateActivity::class.java) { screen ->
        screen.findViewById<View>(R.id.createPartyButton).performClick()
        // The suit-not-connected dialog only appears past the gate, so it must show exactly when
        // the promo did not.
        promoShown(screen).also { assertEquals(!it, latestDialogTitle() == screen.getString(R.string.party_suit_not_connected)) }
    }

    /** Confirms the account deletion on the profile screen ("yes, I am sure"); true when the account went. */
    private fun accountDeleted() = on(SettingsProfileActivity::class.java) { screen ->
        screen.findViewById<View>(R.id.tvProfileValueDeleteAcc).performClick()
        // Counts the dialogs shown so far, so only dialogs opened after the confirmation are
        // searched for the refusal.
        val shownBefore = ShadowDialog.getShownDialogs().size
        // Found by text, not by id, because the dialog's layouts repeat the button ids.
        ShadowDialog.getLatestDialog().viewWithText(screen.getString(R.string.yes_i_am_sure))!!.performClick()
        val refusal = screen.getString(R.string.account_cant_be_deleted)
        // Deletion ends either in a started activity or in a refusal dialog; waiting for either
        // keeps the wait short both ways.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null ||
            ShadowDialog.getShownDialogs().drop(shownBefore).any { it.viewWithText(refusal) != null } }
        // True only when the started activity is the splash screen; a refusal leaves nothing
        // started.
        started(screen) == SplashActivity::class.java.name
    }

    @Test
    fun eachGateRefusesAnUnpaidAccountAndPassesOneTheCallbackMadePaid() {
        setOnline(true)
        signIn("gates")
        val manager = SubscriptionManager.getInstance()
        // Set before any screen opens, since each screen opening may trigger the manager's update.
        manager.profileUpdatePending = true // no profile PUT to the backend
        // Unpaid, with an expiry one day in the past.
        customer = customerInfo(false, Date(System.currentTimeMillis() - day))

        // Category 1 is not gated, so its workout starts even unpaid; category 2 shows the promo.
        assertFalse(workoutRefused(1))
        assertTrue(workoutRefused(2))
        assertTrue(weeklyPlanRefused())
        assertTrue(partyRefused())

        // Active, expiring tomorrow: every gate above must now pass.
        customer = customerInfo(true, Date(System.currentTimeMillis() + day))
        assertFalse(workoutRefused(2))
        assertFalse(weeklyPlanRefused())
        assertFalse(partyRefused())
        // Deletion is the other way round: a renewing subscription keeps the account.
        assertFalse(accountDeleted())
        // Back to unpaid and expired: only now may the account be deleted.
        customer = customerInfo(false, Date(System.currentTimeMillis() - day))
        assertTrue(accountDeleted())
    }

    @Test
    fun offlineTheStoredExpiryDecides() {
        setOnline(false)
        val manager = SubscriptionManager.getInstance()
        // Offline the stored expiry outweighs the active flag: active but expired yesterday counts
        // as unsubscribed.
        manager.customerInfo = customerInfo(true, Date(System.currentTimeMillis() - day))
        assertFalse(manager.isSubscribed())

        manager.customerInfo = customerInfo(true, Date(System.currentTimeMillis() + day))
        assertTrue(manager.isSubscribed())
    }

    /**
     * The package identifier comes from its type; the product uses the type's name for id and
     * title and the price in micros with its period and optional trial; "default" is the offering
     * id.
     */
    private fun pack(type: PackageType, micros: Long, period: Period, trial: Period?) = Package(
        type.identifier!!, type, TestStoreProduct(type.name, type.name, "", Price("", micros, "USD"), period, trial, null), "default"
    )

    @Test
    fun subscribeNowShowsTheMonthlyAndAnnualPackagesOfTheOffering() {
        // 9,990,000 micros = $9.99 a month with a one-week trial; the annual package below costs
        // 59,990,000 micros = $59.99 and has no trial.
        val monthly = pack(PackageType.MONTHLY, 9_990_000, Period(1, Period.Unit.MONTH, "P1M"), Period(1, Period.Unit.WEEK, "P1W"))
        val annual = pack(PackageType.ANNUAL, 59_990_000, Period(1, Period.Unit.YEAR, "P1Y"), null)
        val manager = SubscriptionManager.getInstance()
        manager.profileUpdatePending = true
        customer = customerInfo(false, Date(System.currentTimeMillis() - day))
        on(SettingsSubscriptionActivity::class.java) { screen ->
            // What RevenueCat's offerings callback hands the manager.
            TaggedCallback(0, manager)(Offerings(Offering("default", "", emptyMap(), listOf(monthly, annual)), emptyMap()))
            screen.findViewById<View>(R.id.subscribeNowButton).performClick()
            // The promo is opened by the subscribe button here, not by the gate, so this holds
            // with the unpaid customer.
            assertTrue(promoShown(screen))

            val sheet = screen.supportFragmentManager.fragments.filterIsInstance<PromoSubscriptionDialog>().single().requireView()
            val monthlyCard = sheet.findViewById<View>(R.id.monthlyCardView)
            val annualCard = sheet.findViewById<View>(R.id.annualCardView)
            assertEquals("$9.99", monthlyCard.findViewById<TextView>(R.id.promoCardPrice).text.toString())
            assertEquals("$59.99", annualCard.findViewById<TextView>(R.id.promoCardPrice).text.toString())
            // The trial badge is on the monthly card only; the annual card shows its saving against twelve months.
            assertEquals(View.VISIBLE, monthlyCard.findViewById<View>(R.id.promoCardCancelAnytime).visibility)
            assertEquals(View.GONE, annualCard.findViewById<View>(R.id.promoCardCancelAnytime).visibility)
            // Twelve months cost 12 × 9.99 = 119.88; 59.99 / 119.88 ≈ 0.5004, a saving of about
            // 49.96%, shown rounded as "50%".
            assertEquals(screen.getString(R.string.promo_text_save_money, "50%"), annualCard.findViewById<TextView>(R.id.promoCardSaveMoney).text.toString())
            true
        }
    }

    @Test
    fun theStateRevenueCatReportsIsPushedToTheBackend() {
        setOnline(true)
        signIn("pushed")
        val manager = SubscriptionManager.getInstance()
        // The singleton keeps these from earlier tests, so they are reset: no update pending and
        // nothing recorded as already sent.
        manager.profileUpdatePending = false
        manager.lastSentProfile = null
        val expires = Date(System.currentTimeMillis() + day)
        // What RevenueCat's customer-info callback hands the manager.
        CustomerInfoListener(manager, MutableLiveData()).onReceived(customerInfo(true, expires))
        // The wait ends once the manager clears the pending flag.
        waitUntil { !manager.profileUpdatePending }
        // Logging in again returns the user record as the backend now stores it, which is where
        // the pushed fields are read back.
        val user = call(Request.Method.POST, NetworkUrls.URL_LOGIN,
            JSONObject().put("username", "pushed").put("password", "Secret123!")).data!!.user!!
        assertEquals(1, user.is_subscription_active)
        assertEquals("Play Store", user.subscription_method)
        // The expiry must arrive in the ISO date-time format of DateUtils, so formatting the same
        // Date gives the expected string.
        assertEquals(DateUtils.formatWith(expires, DateUtils.isoDateTimeFormat), user.subscription_expires_at)
    }

    /** Logs in through the login screen and waits for RevenueCat's answer to the log-in with the account's token. */
    private fun logIn(name: String) {
        val screen = loginScreen(name)
        // The login screen starts the next activity only after the backend accepted the
        // credentials.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        revenueCatAnswered()
    }

    @Test
    fun aNewAccountsFirstLoginOpensThePromoOnceAndTheSubscriptionScreenShowsItUnpaid() {
        setOnline(true)
        // Registered straight at the backend, so the first login below is the account's first.
        call(NetworkUrls.URL_REGISTER, JSONObject().put("username", "promofirst").put("email", "promofirst@mail.example").put("password", PASSWORD))
        logIn("promofirst")
        // The first categories screen after a new account's login shows the promo; the second
        // opening must not show it again.
        assertTrue(on(CategoriesActivity::class.java) { screen -> promoShown(screen) })
        assertFalse(on(CategoriesActivity::class.java) { screen -> promoShown(screen) })
        // Logged out and in again: RevenueCat knows the account's token now.
        on(SettingsActivity::class.java) { screen ->
            screen.findViewById<View>(R.id.btnLogout).performClick()
            // Confirms the logout in the dialog the logout button opens.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick()
        }
        logIn("promofirst")
        // After logging in again the promo stays away: it is shown once per account, not per
        // login.
        assertFalse(on(CategoriesActivity::class.java) { screen -> promoShown(screen) })

        on(SettingsSubscriptionActivity::class.java) { screen ->
            waitUntil { screen.findViewById<View>(R.id.topItems).isShown }
            assertEquals(screen.getString(R.string.no_subscription), screen.findViewById<TextView>(R.id.subStatusLabel).text.toString())
            val subscribe = screen.findViewById<TextView>(R.id.subscribeNowButton)
            subscribe.isShown && subscribe.text.toString() == screen.getString(R.string.subscribe_now)
        }.let(::assertTrue)
    }

    /** Presses the advanced strength workout (Leg Day) in the strength list; true when it opened instead of the lock's dialog. */
    private fun legDayOpens(unlocked: Boolean): Boolean {
        val intent = Intent(RuntimeEnvironment.getApplication(), CategoryWorkoutsActivity::class.java)
            .putExtra("CATEGORY_WORKOUTS_INTENT_KEY_CATEGORY", CategoryModel(2, "Strength"))
        return on(CategoryWorkoutsActivity::class.java, intent) { screen ->
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
            // Waits for all three strength workouts and for the signed-in user's strength
            // visibility to match the expected lock, since both load asynchronously.
            waitUntil { list.adapter!!.itemCount == 3 &&
                SubscriptionManager.currentUser?.strength?.visible == unlocked }
            val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
            // Without a measure and layout the RecyclerView binds no view holders, and
            // findViewHolderForAdapterPosition would return null.
            list.measure(exactly(1080), exactly(4000)) // a phone-sized list shows every card
            list.layout(0, 0, 1080, 4000)
            // Searches the filtered items, because adapter positions follow that list rather than
            // the full one.
            val position = (list.adapter as SearchableAdapter).filteredItems.indexOfFirst { (it as VideoModel).video_id == 3 }
            val card = list.findViewHolderForAdapterPosition(position)!!.itemView
            // A locked card shows the lock icon; an unlocked one hides it.
            assertEquals(if (unlocked) View.GONE else View.VISIBLE, card.findViewById<View>(R.id.lockedWorkoutIcon).visibility)
            card.performClick()
            // Runs the click's posted work, so either the details screen was started or the dialog
            // was shown.
            shadowOf(Looper.getMainLooper()).idle()
            (started(screen) == WorkoutDetailsActivity::class.java.name).also {
                // The advanced-videos dialog must show exactly when the details screen did not
                // open.
                assertEquals(!it, latestDialogTitle() == screen.getString(R.string.dialog_advanced_videos_title))
            }
        }
    }

    @Test
    fun aWorkoutTheServerLocksOpensOnceItsSuitModeIsUnlocked() {
        setOnline(true)
        signIn("locked")
        SubscriptionManager.getInstance().profileUpdatePending = true
        assertFalse(legDayOpens(false))
        // The backend unlocks advanced workouts of a suit mode after two sessions of that mode.
        repeat(2) { call(Request.Method.POST, NetworkUrls.URL_UPDATE_VIDEO_STATISTICS, JSONObject().put("videoId", 2).put("duration", 600)) }
        assertTrue(legDayOpens(true))
    }
}
