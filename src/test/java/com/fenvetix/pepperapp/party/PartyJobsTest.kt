/*
 * Drives the app's party screens through Robolectric while a BackendServer and a PartyServer run
 * for the whole class. The other participants are Guest objects: each registers over plain HTTP,
 * keeps its token and user id, and enters a room through its own socket.io client, recording each
 * message it receives. The app's user signs in through the shared signedIn helper; suitFound and
 * paid get that user past the suit and subscription gates. Tests click through activities, follow
 * the started intents with shadowOf, and poll with waitUntil until socket traffic or server state
 * shows the effect. After each test, leave resets the settings store's party socket so the next
 * test starts without it.
 */
package com.fenvetix.pepperapp.party

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.binding.PartyActionFragment
import retrofit2.Retrofit
import app.subscription.SubscriptionManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.CategoryModel
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.suit.SuitActivity
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity
import org.robolectric.shadows.ShadowNetworkCapabilities
import app.suit.config.PartyViewModel
import backend.BackendServer
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.SplashActivity
import com.fenvetix.pepperapp.WelcomeActivity
import com.fenvetix.pepperapp.bluetooth.BleRssiDevice
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity
import com.fenvetix.pepperapp.PASSWORD
import com.fenvetix.pepperapp.signedIn
import com.fenvetix.pepperapp.subscribed
import com.fenvetix.pepperapp.withMainThreadRetrofit
import com.fenvetix.pepperapp.waitUntil
import com.peppermove.home.ems.training.R
import io.socket.client.IO
import io.socket.client.Socket
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import partyserver.PartyServer

/**
 * The party jobs (create behind the subscription gate, join by code, the lobby's members, share, the admin's choice of
 * workout, the admin's start reaching a member, the socket error's retry, leaving) against the backend and party server
 * stand-ins. The app's user is the admin where it creates (paid through RevenueCat's customer info, as the callback
 * hands it) and a member elsewhere; the others are plain socket.io clients with their own accounts.
 */
@RunWith(RobolectricTestRunner::class)
class PartyJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            // Both servers start before the first test. start() is called again later only to read
            // URLs and look up parties, so those calls are expected to hand back the servers
            // started here.
            BackendServer.start()
            PartyServer.start()
        }
    }

    /** Another person at the stand-ins: an account, and a socket.io client in the party's room once [enter] is called. */
    inner class Guest(name: String) {
        /**
         * Registering runs at construction, so creating a Guest already makes the account; the
         * token and user id are read from the login data it returns.
         */
        private val account = register(name)
        val token: String = account.getJSONObject("accessTokens").getString("accessToken")
        val userId: Int = account.getJSONObject("user").getInt("user_id")
        /**
         * Socket.io callbacks append from the client's own thread while the test thread filters,
         * so the list has to allow reads during writes.
         */
        val messages = CopyOnWriteArrayList<JSONObject>()
        lateinit var socket: Socket

        fun enter(room: String) {
            // forceNew gives each guest its own connection instead of one shared with other
            // clients of the same server, so one guest's connection state does not affect
            // another's.
            socket = IO.socket(PartyServer.start().url(), IO.Options().apply { forceNew = true })
            // Only "message" events are recorded, and each one's first argument is taken as a JSON
            // object.
            socket.on("message") { messages.add(it[0] as JSONObject) }
            // Entering the room is tied to the connect event, so it happens once the connection is
            // up and is repeated if the client connects again.
            socket.on(Socket.EVENT_CONNECT) { socket.emit("enter-room", JSONObject().put("room", room).put("userId", userId)) }
            socket.connect()
            // Blocks until a user-joined message has arrived, so the caller goes on with the guest
            // in the room.
            waitUntil { messages.any { it.getString("type") == "user-joined" } }
        }

        /** Joins the party with this code at the backend and enters its room. */
        fun join(code: String, room: String) {
            // The GET by code makes the guest join the party at the backend before its socket
            // enters the room; the response is not checked.
            http("GET", "backend/parties/$code", null, token)
            enter(room)
        }

        /**
         * A null workoutTime removes the key in org.json, so messages such as start go out without
         * a workoutTime field.
         */
        fun send(room: String, type: String, workoutTime: Int? = null) =
            socket.emit("message", JSONObject().put("room", room).put("userId", userId).put("type", type).put("workoutTime", workoutTime))

        /**
         * Returns a new list of the messages of this type received so far, in arrival order.
         */
        fun received(type: String) = messages.filter { it.getString("type") == type }
    }

    /** The party socket outlives the test's App: it is reset, and its posted values delivered before the next test. */
    @After
    fun leave() {
        ServiceProvider.provideSettingsStore().reset()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sends plain HttpURLConnection requests to the backend's API base; guests use it, and so do
     * backend steps that the app's screens do not take here.
     */
    private fun http(method: String, path: String, body: JSONObject?, token: String? = null): String {
        val connection = URL(BackendServer.start().apiUrl() + "/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The token is sent as a bearer Authorization header.
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        // getInputStream throws for statuses of 400 and above, so error bodies are read from
        // errorStream. Either way only the body text is returned, and the status is not reported.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.bufferedReader().readText()
    }

    private fun postJson(path: String, body: JSONObject) = http("POST", path, body)

    /** Registers an account and logs it in: the login's data (user, accessTokens). */
    private fun register(name: String): JSONObject {
        postJson("auth/register", JSONObject().put("username", name).put("email", "$name@mail.example").put("password", PASSWORD))
        // The registration reply is ignored. The login's data object is returned, and
        // getJSONObject throws if the login failed.
        return JSONObject(postJson("auth/login", JSONObject().put("username", name).put("password", PASSWORD))).getJSONObject("data")
    }

    /** The account with this access token creates a party with this code at the backend; returns the room token. */
    private fun createParty(code: String, token: String): String =
        JSONObject(http("POST", "backend/parties", JSONObject().put("code", code), token))
            .getJSONObject("data").getJSONObject("party").getString("token")

    /** The admin creates a party with this code at the backend and enters its room; returns the room token. */
    private fun party(admin: Guest, code: String): String {
        // The room token from the backend names the socket.io room that the admin then enters.
        val room = createParty(code, admin.token)
        admin.enter(room)
        return room
    }

    /** The scan found an allowed suit battery (App's notification 1233), so the suit counts as connected. */
    private fun suitFound() = App.application.didReceivedNotification(1233, BleRssiDevice("00:11:22:33:44:55", "EMS_A001"))

    /** The lobby for this code, its party loaded and the app's user in the room (as the admin hears). */
    private fun lobby(code: String, admin: Guest, user: UserModel): PartyLobbyActivity {
        // The lobby reads the code from the party_code extra, the same extra the join and create
        // screens pass.
        val intent = Intent(App.application, PartyLobbyActivity::class.java).putExtra("party_code", code)
        val lobby = Robolectric.buildActivity(PartyLobbyActivity::class.java, intent).setup().get()
        // The wait needs both the progress bar gone and a user-joined heard by the admin that
        // names the user. The name is matched with its JSON quotes, so "linker" would not match
        // inside "linkeradmin".
        waitUntil {
            lobby.binding.progressBar.visibility == View.GONE &&
                admin.received("user-joined").any { it.toString().contains("\"${user.username}\"") }
        }
        return lobby
    }

    /** The lobby of the app's user's own party with this code, once it shows the admin's buttons and not the member's. */
    private fun adminsLobby(code: String): PartyLobbyActivity {
        val lobby = Robolectric.buildActivity(PartyLobbyActivity::class.java,
            Intent(App.application, PartyLobbyActivity::class.java).putExtra("party_code", code)).setup().get()
        // These three visibilities together tell the admin's layout from the member's, where
        // memberButton shows and both admin buttons are gone.
        waitUntil { lobby.binding.adminPrimaryButton.visibility == View.VISIBLE &&
            lobby.binding.adminSecondaryButton.visibility == View.VISIBLE && lobby.binding.memberButton.visibility == View.GONE }
        return lobby
    }

    /**
     * Collects texts depth first, in child order. EditText and Button count as TextView, and a
     * view that is neither contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown button with this text, under the view. */
    private fun button(view: View, text: String): View? = when {
        // isShown needs the view and every ancestor to be visible, so a hidden view with the same
        // text is passed over.
        view is TextView && view.text.toString() == text && view.isShown -> view
        // The first match in child order wins; the result is null when nothing under the view
        // matches.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun joinByCodeOpensTheLobby() {
        val admin = Guest("joinadmin")
        // The party exists at the backend, and its admin is in the room before the app's user
        // appears.
        party(admin, "JOIN01")
        val user = signedIn("joiner")
        // Without a found suit, the join screen refuses with a dialog, as the next test shows.
        suitFound()
        val join = Robolectric.buildActivity(PartyJoinActivity::class.java).setup().get()

        join.bindingDelegate.value.etJoinCode.setText("JOIN01")
        join.bindingDelegate.value.btnJoinParty.performClick()

        // nextStartedActivity removes the intent it returns; the lobby is built from the code in
        // its extra rather than from an assumed one.
        val next = shadowOf(join).nextStartedActivity
        assertEquals(PartyLobbyActivity::class.java.name, next.component!!.className)
        val lobby = lobby(next.getStringExtra("party_code")!!, admin, user)
        // Code and admin name on the lobby come from the party the backend returned.
        assertEquals("JOIN01", lobby.binding.partyCodeText.text.toString())
        assertEquals("joinadmin", lobby.binding.adminUsernameText.text.toString())
    }

    @Test
    fun joiningNeedsASixCharacterCodeAndAConnectedSuit() {
        signedIn("ruler")
        val join = Robolectric.buildActivity(PartyJoinActivity::class.java).setup().get()
        val code: EditText = join.bindingDelegate.value.etJoinCode

        // The code has six characters but no suit has been found, so the suit check is what
        // refuses.
        code.setText("RULE01")
        join.bindingDelegate.value.btnJoinParty.performClick()
        // No activity starts; the refusal shows as the suit dialog's title.
        assertNull(shadowOf(join).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(join.getString(R.string.party_suit_not_connected), dialog.findViewById<TextView>(R.id.dialog_title).text.toString())

        suitFound()
        // With the suit now found, the five-character code makes the refusal move to the code
        // check, shown as a toast.
        code.setText("RULE0")
        join.bindingDelegate.value.btnJoinParty.performClick()
        assertNull(shadowOf(join).nextStartedActivity)
        assertEquals(join.getString(R.string.party_code_not_valid), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theLobbyShowsTheMembersAsTheyArrive() {
        val admin = Guest("listadmin")
        val room = party(admin, "LIST01")
        val user = signedIn("listfirst")
        val lobby = lobby("LIST01", admin, user)

        // A second account joins over its own socket after the app's user.
        Guest("listsecond").join("LIST01", room)

        // New members come at the top of the list; its rows are laid out on the screen.
        waitUntil { lobby.adapter.currentList.map { it.username } == listOf("listsecond", "listfirst") }
        assertTrue(texts(lobby.binding.usersList).isNotEmpty())
        // The label adds the list's count in parentheses: here 2, for the two members, with the
        // admin not in the list.
        assertEquals(lobby.getString(R.string.users_label) + " (2)", lobby.binding.usersLabel.text.toString())
    }

    @Test
    fun theAdminsStartReachesTheMemberWithTheWorkout() {
        val admin = Guest("startadmin")
        val room = party(admin, "START1")
        val user = signedIn("startmember")
        suitFound()
        val lobby = lobby("START1", admin, user)
        // As a member, the user sees memberButton and not the admin's primary button.
        waitUntil { lobby.binding.memberButton.visibility == View.VISIBLE && lobby.binding.adminPrimaryButton.visibility == View.GONE }

        // The admin's chosen video, id 2, is set at the backend before any socket message is sent.
        http("POST", "backend/parties/START1/actions", JSONObject().put("videoId", 2), admin.token)
        // workout-time 42 goes before start; the member's settings store is expected to end up
        // holding 42.
        admin.send(room, "workout-time", 42)
        admin.send(room, "start")

        // The start arrives on the socket's thread, so the test polls. peek leaves the intent for
        // the next line to take.
        waitUntil { shadowOf(lobby).peekNextStartedActivity() != null }
        val workout = shadowOf(lobby).nextStartedActivity
        assertEquals(WorkoutSuitOnlyActivity::class.java.name, workout.component!!.className)
        // Both extras default to zero when absent, so these checks also prove that the lobby set
        // them.
        assertEquals(720_000L, workout.getLongExtra("PARTY_WORKOUT_DURATION", 0))
        assertEquals(2.5f, workout.getFloatExtra("PARTY_WORKOUT_OFFSET", 0f))
        waitUntil { ServiceProvider.provideSettingsStore().workoutTime.value == 42 }
        // The lobby finishes itself once it hands over to the workout.
        assertTrue(lobby.isFinishing)
    }

    @Test
    fun leavingTheLobbyDisconnects() {
        val admin = Guest("leaveadmin")
        party(admin, "LEAVE1")
        val user = signedIn("leaver")
        val lobby = lobby("LEAVE1", admin, user)
        // The party socket lives in the settings store; it is captured before leaving so its state
        // can be checked afterwards.
        val socket = ServiceProvider.provideSettingsStore().socket!!

        // Back opens a leave confirmation instead of finishing straight away.
        lobby.onBackPressedDispatcher.onBackPressed()
        // The confirm button is found by its text among the dialog's shown views; !! fails the
        // test if no such button is there.
        button(ShadowDialog.getLatestDialog().window!!.decorView, lobby.getString(R.string.yes_leave_party))!!.performClick()

        assertTrue(lobby.isFinishing)
        waitUntil { admin.received("user-left").isNotEmpty() }
        assertFalse(admin.received("user-left").last().toString().contains("\"leaver\""))
        // Confirming the leave disconnects the app's socket.
        assertFalse(socket.connected())
    }

    @Test
    fun onlyTheAdminActs() {
        val admin = Guest("ruleadmin")
        party(admin, "ADMIN1")
        val user = signedIn("rulemember")
        val lobby = lobby("ADMIN1", admin, user)
        // The settings store owns the party socket, so its sendStop goes out as the member.
        val socket = ServiceProvider.provideSettingsStore()
        val state = MutableLiveData<RequestState>()

        // The member asks the backend to start video 2; the outcome lands in state, and the first
        // LiveData is not examined.
        ServiceProvider.provideTrackingRepository().startWorkout(MutableLiveData<PartyModel.PartyResponseGet>(), state, 2, null)
        // A workout time of 30 is sent through a view model built over the member's socket.
        PartyViewModel(ServiceProvider.provideTrackingRepository(), socket).sendWorkoutTime(30)
        socket.sendStop()

        // pending turning false marks the arrival of the backend's answer.
        waitUntil { state.value?.pending == false }
        assertFalse(state.value!!.successful)
        assertEquals("Only the party's admin can do this", state.value!!.errorMessage)
        // Absence cannot be polled for, so the test waits a fixed half second for any relayed
        // message before checking that none came.
        Thread.sleep(500)
        assertTrue(admin.received("stop").isEmpty())
        // time messages may still arrive, but none of them may carry a workout_time.
        assertTrue(admin.received("time").none { !it.getJSONObject("data").isNull("workout_time") })
        // The lobby's view model still sees the user as a member.
        assertFalse(lobby.viewModel.isPartyAdmin()!!)
    }

    /**
     * The app's user pays: online, with the customer info RevenueCat's callback would hand SubscriptionManager for an
     * active "Video Subscription" (as SubscriptionGateTest does; the store stand-in itself answers unpaid).
     */
    private fun paid() {
        val cm = App.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network gets the internet capability, so the app's connectivity checks see
        // the device online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        // subscribed(true) hands over the customer info with the active subscription.
        subscribed(true)
    }

    @Test
    fun aPaidUserCreatesAPartyAndIsItsAdmin() {
        signedIn("creator")
        suitFound()
        val home = Robolectric.buildActivity(PartyActivity::class.java).setup().get()

        // The first time, the info sheet comes before the create screen; afterwards the create screen opens at once.
        home.binding.optionsButton.performClick()
        // Idling the main looper lets the info sheet's fragment transaction run before the sheet
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // No activity has started yet, because the first click shows the info sheet.
        assertNull(shadowOf(home).nextStartedActivity)
        // single() fails unless exactly one info sheet is attached; its action button leads on to
        // the create screen.
        home.supportFragmentManager.fragments.filterIsInstance<PartyActionFragment>().single().binding.actionButton.performClick()
        assertEquals(PartyCreateActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.binding.optionsButton.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PartyCreateActivity::class.java.name, intent.component!!.className)

        // On a phone (Dalvik) Retrofit calls back on the main thread, where PartyCreateCallback sets its LiveData
        val create = withMainThreadRetrofit { Robolectric.buildActivity(PartyCreateActivity::class.java, intent).setup().get() }
        paid()
        suitFound() // the create screen's resume asked the BLE library again
        // dispatchButton creates the code; paid and suitFound just before get the user past the
        // gates the create screen applies.
        create.binding.dispatchButton.performClick()
        val code = create.binding.partyCodeText.text.toString()
        // The code must be exactly six characters, each an upper-case letter or a digit.
        assertTrue(code.matches(Regex("[A-Z0-9]{6}")))
        // The lobby starts asynchronously after this click, hence the poll that follows.
        create.binding.switchButton.performClick()

        waitUntil { shadowOf(create).peekNextStartedActivity() != null }
        val toLobby = shadowOf(create).nextStartedActivity
        assertEquals(PartyLobbyActivity::class.java.name, toLobby.component!!.className)
        assertEquals(code, toLobby.getStringExtra("party_code"))
        // The room token extra must belong to the party that the backend holds under this code.
        assertEquals(code, BackendServer.start().partyByToken(toLobby.getStringExtra("party_room_token"))!!.get("code").asString)
        val lobby = Robolectric.buildActivity(PartyLobbyActivity::class.java, toLobby).setup().get()
        waitUntil { lobby.binding.adminPrimaryButton.visibility == View.VISIBLE }
        // The user who created the party is its admin in the lobby's view model.
        assertTrue(lobby.viewModel.isPartyAdmin()!!)
        assertEquals("creator", lobby.binding.adminUsernameText.text.toString())
    }

    @Test
    fun theAdminChoosesAVideoAndItsWorkoutStarts() {
        // The flags are strings set to "true"; they take effect once the user is saved on the next
        // line.
        val user = signedIn("chooser").apply { health_check = "true"; safety_check = "true"; read_instruction_manual_check = "true"; pepper_test_workout_check = "true" }
        ServiceProvider.provideUserStorage().saveObject(user, UserModel.MEMORY_KEY_USER) // an admin who did the checks
        paid()
        suitFound()
        // The party is created with the app's own token, so the app's user is its admin at the
        // backend.
        val room = createParty("PICK01", user.accessToken)
        // A member in the room is needed for the stop check near the end.
        val member = Guest("pickmember").apply { join("PICK01", room) }
        val lobby = adminsLobby("PICK01")

        // The primary admin button opens the workout type choice for this party code.
        lobby.binding.adminPrimaryButton.performClick()
        val toType = shadowOf(lobby).nextStartedActivity
        assertEquals(PartySelectTypeActivity::class.java.name, toType.component!!.className)
        assertEquals("PICK01", toType.getStringExtra("party_code"))
        val type = Robolectric.buildActivity(PartySelectTypeActivity::class.java, toType).setup().get()
        // Suit-only leads to SuitActivity in party mode; only the intent is checked, and the suit
        // screen is not built.
        type.findViewById<View>(R.id.typeSuitOnlyButton).performClick()
        val suit = shadowOf(type).nextStartedActivity
        assertEquals(SuitActivity::class.java.name, suit.component!!.className)
        assertTrue(suit.getBooleanExtra("party_select_video", false))
        // The same type screen is used again for the video path, which goes through the categories
        // in party mode.
        type.findViewById<View>(R.id.typeVideoButton).performClick()
        val categories = shadowOf(type).nextStartedActivity
        assertEquals(CategoriesActivity::class.java.name, categories.component!!.className)
        assertTrue(categories.getBooleanExtra("party_select_video", false))

        // The video's details in party mode: start posts the party's video, then the admin's workout opens.
        val video = VideoModel().apply { video_id = 2; name = "Core"; suit_mode = "Strength" }
        // The details screen is built directly with the extras that the categories path hands it:
        // video 2 in category 2, in party mode.
        val details = Robolectric.buildActivity(WorkoutDetailsActivity::class.java, Intent(App.application, WorkoutDetailsActivity::class.java)
            .putExtra("INTENT_KEY_VIDEO_MODEL", video).putExtra("INTENT_KEY_CATEGORY_MODEL", CategoryModel(2, "Strength"))
            .putExtra("party_select_video", true)).setup().get()
        paid() // again after the screen's own refresh from RevenueCat, which finds no purchase here
        suitFound()
        // The click first posts the video to the party and then opens the player, so the test
        // polls for the started activity.
        details.findViewById<View>(R.id.btnStartWorkout).performClick()
        waitUntil { shadowOf(details).peekNextStartedActivity() != null }
        val workout = shadowOf(details).nextStartedActivity
        assertEquals(WorkoutVideoActivity::class.java.name, workout.component!!.className)
        assertTrue(workout.getBooleanExtra("party_select_video", false))
        // The backend's party now holds video 2.
        assertEquals(2, BackendServer.start().partyByToken(room)!!.get("video_id").asInt)

        // The admin leaves the party's workout: the member hears "stop".
        val player = Robolectric.buildActivity(WorkoutVideoActivity::class.java, workout).setup().get()
        // Playback is started by hand so that the pause control has something to pause.
        player.startPlayback()
        // Pausing shows a dialog whose cancel button ends the party workout for the admin.
        player.binding.controls.pauseContainer.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        waitUntil { member.received("stop").isNotEmpty() }

        // The type screen's cancel, confirmed, hands the lobby result 87678, and the lobby is left.
        type.findViewById<View>(R.id.cancelPartyButton).performClick()
        // The cancel is confirmed with the dialog's yes button, found by its text.
        button(ShadowDialog.getLatestDialog().window!!.decorView, type.getString(R.string.yes_cancel_party))!!.performClick()
        assertTrue(type.isFinishing)
        // The type screen's result code and data are passed to the lobby by hand, as the result
        // for the intent that started that screen.
        shadowOf(lobby).receiveResult(toType, shadowOf(type).resultCode, shadowOf(type).resultIntent)
        // The lobby finishes on that result.
        assertTrue(lobby.isFinishing)
    }

    @Test
    fun aPartyLinkOpensItsLobby() {
        val admin = Guest("linkadmin")
        party(admin, "LINK01")
        // A view intent for a party link, as another app would send it.
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://party.example/LINK01"))
        // The manifest must route such links to the splash screen.
        assertEquals(SplashActivity::class.java.name, App.application.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        // No stored user: the welcome screen gets the code, which its login and sign-up pass on.
        val first = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        waitUntil { shadowOf(first).peekNextStartedActivity() != null }
        val welcome = shadowOf(first).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
        // With no stored user, the code is carried on to the welcome screen.
        assertEquals("LINK01", welcome.getStringExtra("party_code"))

        // Once signed in, the same link goes through the party home and on to the lobby.
        val user = signedIn("linker")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val toParty = shadowOf(splash).nextStartedActivity
        assertEquals(PartyActivity::class.java.name, toParty.component!!.className)
        val home = Robolectric.buildActivity(PartyActivity::class.java, toParty).setup().get()
        // PartyActivity passes the code straight on to the lobby; the lobby is built from the
        // intent it starts.
        val lobby = lobby(shadowOf(home).nextStartedActivity.getStringExtra("party_code")!!, admin, user)
        assertEquals("LINK01", lobby.binding.partyCodeText.text.toString())
    }

    @Test
    fun theAdminsCancelInTheLobbyStopsThePartyForTheMembers() {
        val user = signedIn("canceladmin")
        // The app's user creates STOP01 at the backend and the guest joins it, so the user is the
        // admin and the guest a member.
        val member = Guest("stopmember").apply { join("STOP01", createParty("STOP01", user.accessToken)) }
        val lobby = adminsLobby("STOP01")

        // The secondary admin button cancels the party after a confirmation.
        lobby.binding.adminSecondaryButton.performClick()
        button(ShadowDialog.getLatestDialog().window!!.decorView, lobby.getString(R.string.yes_cancel_party))!!.performClick()

        assertTrue(lobby.isFinishing)
        // The member receiving stop shows that the cancel reached the party server.
        waitUntil { member.received("stop").isNotEmpty() }
    }

    @Test
    fun theLobbySharesTheLinkAndTheCode() {
        val admin = Guest("shareadmin")
        party(admin, "SHARE1")
        val lobby = lobby("SHARE1", admin, signedIn("sharer"))

        // actionButton shares the party through a chooser.
        lobby.binding.actionButton.performClick()
        val chooser = shadowOf(lobby).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's text holds both
        // the link and the code.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The first match up to whitespace is the share link; its link query parameter must carry
        // the party link.
        val link = android.net.Uri.parse(Regex("https://share\\.example\\S*").find(text)!!.value)
        assertEquals("https://party.example/SHARE1", link.getQueryParameter("link"))
        assertTrue(text.contains("(code SHARE1)"))
    }

    @Test
    fun aSocketErrorOffersARetryThatFetchesThePartyAgain() {
        val admin = Guest("retryadmin")
        party(admin, "RETRY1")
        val user = signedIn("retrier")
        val lobby = lobby("RETRY1", admin, user)
        // Counts the user-joined messages so far, so that only a later one can end the retry wait.
        val joined = admin.received("user-joined").size

        // The connection drops: the lobby's socket error dialog offers to retry, which loads the party and enters again.
        ServiceProvider.provideSettingsStore().socket!!.disconnect()
        // The error dialog appears asynchronously; the safe calls keep the poll from failing while
        // no dialog exists.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_title)?.text?.toString() ==
            lobby.getString(R.string.party_lobby_socket_error_title) }
        // Retry is chosen by its button text.
        button(ShadowDialog.getLatestDialog().window!!.decorView, lobby.getString(R.string.party_join_retry))!!.performClick()
        // A new user-joined naming the user shows that the room was entered again.
        waitUntil { admin.received("user-joined").drop(joined).any { it.toString().contains("\"retrier\"") } }
        assertTrue(ServiceProvider.provideSettingsStore().socket!!.connected())
        // The lobby stays open through the error and the retry.
        assertFalse(lobby.isFinishing)
    }
}
