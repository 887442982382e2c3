/*
 * Exercises the settings screens through Robolectric against a BackendServer started once for the
 * class, each test signing in a fresh account first. Inputs are typed and clicked through view
 * ids. The screen a click starts is read with peekNextStartedActivity and built from that intent,
 * and waitUntil polls until the screen finishes after its request. Results are then checked at the
 * backend through a new login and in the app's memory, through the stored user or the settings
 * keys. The refusal tests show that nothing was sent by the absence of a progress dialog and by
 * the screen staying open.
 */
package com.fenvetix.pepperapp.settings

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.android.volley.Request
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.settings.newsletter.SettingsNewsletterActivity
import com.fenvetix.pepperapp.settings.profile.SettingsProfileActivity
import com.fenvetix.pepperapp.settings.profile.SettingsProfileGenderInputActivity
import com.fenvetix.pepperapp.settings.profile.SettingsProfileTextInputActivity
import com.fenvetix.pepperapp.settings.profile.SettingsProfileTrainingPreferenceActivity
import com.peppermove.home.ems.training.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.dialog.ProgressDialogHelper
import com.fenvetix.pepperapp.PASSWORD
import com.fenvetix.pepperapp.loginScreen
import com.fenvetix.pepperapp.call
import com.fenvetix.pepperapp.login
import com.fenvetix.pepperapp.waitUntil

/** The settings jobs through the screens, with a user signed in at the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    /** The user as the stand-in holds it now. */
    private fun backendUser(name: String, password: String = PASSWORD) = login(name, password).data!!.user!!

    /** An account with the body values and birth date the profile screen parses, stored as the signed-in user. */
    private fun signedIn(name: String) = com.fenvetix.pepperapp.signedIn(name, JSONObject().put("dateOfBirth", "1990-05-17T00:00:00.000Z")
        .put("height", 180).put("heightUnit", "cm").put("weight", 80).put("weightUnit", "kg").put("bodyType", "Male"))

    /**
     * The cast throws when no user is stored.
     */
    private fun storedUser() = App.application.memory.getObject(UserModel.MEMORY_KEY_USER) as UserModel

    /**
     * peek leaves the intent in place, so calling this twice returns the same intent until
     * nextStartedActivity takes it.
     */
    private fun started(activity: Activity): Intent? = shadowOf(activity).peekNextStartedActivity()

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun profileHeightIsSentAndTheStoredUserSaved() {
        signedIn("tall")
        val profile = Robolectric.buildActivity(SettingsProfileActivity::class.java).setup().get()
        click(profile, R.id.tvProfileValueHeight)
        val input = Robolectric.buildActivity(SettingsProfileTextInputActivity::class.java, started(profile)).setup().get()
        type(input, R.id.etSettingsHeight, "185")
        click(input, R.id.btnSettingsSave)
        waitUntil { input.isFinishing }

        // The typed 185 comes back as 185 in both the backend's float height and the stored
        // user's, with the unit still cm.
        assertEquals(185f, backendUser("tall").height)
        assertEquals(185f, storedUser().height)
        assertEquals("cm", storedUser().height_unit)
    }

    /** Opens the text input the profile row leads to. */
    private fun profileInput(row: Int): SettingsProfileTextInputActivity {
        val profile = Robolectric.buildActivity(SettingsProfileActivity::class.java).setup().get()
        click(profile, row)
        return Robolectric.buildActivity(SettingsProfileTextInputActivity::class.java, started(profile)).setup().get()
    }

    /** The texts of the given view in each row the list shows. */
    private fun texts(list: RecyclerView, id: Int): List<String> {
        // Rows are bound asynchronously, so the list is polled until it has children.
        waitUntil { list.childCount > 0 }
        // Only rows laid out as children are read, so rows off screen are missing from the result.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun passwordAndBirthDateChangesReachTheBackend() {
        signedIn("changer")
        val password = profileInput(R.id.tvProfileValuePassword)
        type(password, R.id.etSettingsPassword, "Changed456!")
        type(password, R.id.etSettingsRepeatPassword, "Changed456!")
        click(password, R.id.btnSettingsSave)
        waitUntil { password.isFinishing }
        // A login that works with the new password proves the change reached the backend.
        assertTrue(login("changer", "Changed456!").success)

        val birth = profileInput(R.id.tvProfileValueAge)
        click(birth, R.id.etSettingsAge)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from 0, so 2 is March and the picked date is 2 March 1985.
            updateDate(1985, 2, 2)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Idling the main looper delivers the picker's result to the field before saving.
        shadowOf(Looper.getMainLooper()).idle()
        click(birth, R.id.btnSettingsSave)
        waitUntil { birth.isFinishing }

        assertTrue(backendUser("changer", "Changed456!").date_of_birth.contains("1985"))
        // The stored date starts with 1985-03-02, matching the zero-based month.
        assertTrue(storedUser().date_of_birth.startsWith("1985-03-02"))
    }

    @Test
    fun profileAndBirthdayInputOpenWithoutAStoredBirthDate() {
        com.fenvetix.pepperapp.signedIn("undated") // an account the backend holds without a birth date
        val profile = Robolectric.buildActivity(SettingsProfileActivity::class.java).setup().get()
        // With no birth date, the age row stays empty.
        assertEquals("", profile.findViewById<TextView>(R.id.tvProfileValueAge).text.toString())
        click(profile, R.id.tvProfileValueAge)

        val birth = Robolectric.buildActivity(SettingsProfileTextInputActivity::class.java, started(profile)).setup().get()
        assertEquals("", birth.findViewById<TextView>(R.id.etSettingsAge).text.toString())
        click(birth, R.id.etSettingsAge)
        // The picker opens even though there is no stored date to start from.
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)
    }

    @Test
    fun bodyTypeIsSentAndShownOnTheProfile() {
        signedIn("bodytype")
        val screen = Robolectric.buildActivity(SettingsProfileGenderInputActivity::class.java).setup().get()
        // Female is picked and then saved; the backend holds the value Female, and the profile
        // shows the localised label.
        click(screen, R.id.btnBodyTypeSettingsFemale)
        click(screen, R.id.btnSettingsSave)
        waitUntil { screen.isFinishing }

        assertEquals("Female", backendUser("bodytype").body_type)
        val profile = Robolectric.buildActivity(SettingsProfileActivity::class.java).setup().get()
        assertEquals(profile.getString(R.string.gender_female), profile.findViewById<TextView>(R.id.tvProfileValueBodyType).text.toString())
    }

    @Test
    fun trainingPreferencesListTheSurveyCategoriesAndSaveTheChosenOnes() {
        signedIn("prefs")
        val screen = Robolectric.buildActivity(SettingsProfileTrainingPreferenceActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Strength", "Cardio", "Relax"), texts(list, R.id.tv_category_card_name))
        // The row at index 1, Cardio, is chosen; saving it is expected to store category id 3.
        list.getChildAt(1).performClick()
        click(screen, R.id.btnSaveTrainingPreferences)
        waitUntil { screen.isFinishing }

        // Checked in memory, and again in the survey of a fresh login.
        assertEquals(listOf(3), storedUser().survey!!.categoryIds)
        assertEquals(listOf(3), login("prefs").data!!.survey!!.categoryIds)
    }

    @Test
    fun leaderboardSwitchHidesTheUsernameAtTheBackend() {
        signedIn("shy")
        val profile = Robolectric.buildActivity(SettingsProfileActivity::class.java).setup().get()
        val switch = profile.findViewById<CompoundButton>(R.id.swLeaderboard)
        // The switch starts checked for a user whose username is not hidden.
        assertTrue(switch.isChecked)
        switch.performClick()
        // The key is read with default true, so the wait ends only once false has been written;
        // false here means the username is hidden.
        waitUntil { !App.application.memory.getBoolean2("leaderboard_username_hide", true) }

        assertEquals(true, backendUser("shy").hide_username)
    }

    @Test
    fun newsletterOptInAndLanguageAreSentAndStored() {
        signedIn("reader")
        val screen = Robolectric.buildActivity(SettingsNewsletterActivity::class.java).setup().get()
        // Turns the newsletter on, picks the second language option, then saves; that option is
        // expected to send de.
        click(screen, R.id.swNewsletter)
        click(screen, R.id.clNewsletter2CustomRadioButton)
        click(screen, R.id.btnSaveNewsletter)
        waitUntil { screen.isFinishing }

        val user = backendUser("reader")
        assertEquals(true, user.newsletter_enabled)
        assertEquals("de", user.newsletter_lang)
        // The stored copies are read under the keys the newsletter screen writes.
        assertTrue(App.application.memory.getBoolean2("newsletter_enabled", false))
        assertEquals("de", App.application.memory.getString2("newsletter_lang"))
    }

    @Test
    fun audioCuesSwitchIsStoredWithTheUser() {
        signedIn("listener")
        val controller = Robolectric.buildActivity(SettingsAudioActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.switchAudioNotifications).performClick()
        // The check comes only after pause and stop, so the value is expected in the stored user
        // once the screen is left.
        controller.pause().stop()

        assertTrue(storedUser().isAudioNotificationsEnabled)
        val again = Robolectric.buildActivity(SettingsAudioActivity::class.java).setup().get()
        assertTrue(again.findViewById<CompoundButton>(R.id.switchAudioNotifications).isChecked)
    }

    @Test
    fun pushSwitchTurnsTheNotificationsOffAtTheBackend() {
        signedIn("quiet")
        val screen = Robolectric.buildActivity(SettingsPushNotificationsActivity::class.java).setup().get()
        click(screen, R.id.notificationsSwitch)
        // 0 in the stored user marks notifications as off; the backend is read only after that.
        waitUntil { storedUser().notifications_enabled == 0 }

        assertEquals(0, backendUser("quiet").notifications_enabled)
    }

    @Test
    fun helpShowsTheFaqThePolicyAndMailsSupport() {
        signedIn("helpme")
        val help = Robolectric.buildActivity(SettingsHelpAndSupportActivity::class.java).setup().get()
        click(help, R.id.btnSupportServiceMail)
        // The mail is wrapped in a chooser whose EXTRA_INTENT holds the send intent.
        val mail = started(help)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("info@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // Takes the mail chooser off the started list, so started() next returns the FAQ intent.
        shadowOf(help).nextStartedActivity
        click(help, R.id.btnFAQ)

        val faq = Robolectric.buildActivity(SettingsFAQActivity::class.java, started(help)).setup().get()
        val questions = faq.resources.getStringArray(R.array.faq_questions)
        // One FAQ item for each string in faq_questions.
        assertEquals(questions.size, faq.findViewById<RecyclerView>(R.id.compRecyclerFaq).adapter!!.itemCount)
        // Each question is shown behind a "Q: " prefix.
        assertEquals("Q: " + questions[0], texts(faq.findViewById(R.id.compRecyclerFaq), R.id.tvFaqQuestion)[0])
        val policy = Robolectric.buildActivity(SettingsPrivacyPolicyActivity::class.java).setup().get()
        assertTrue(policy.findViewById<TextView>(R.id.tvTermsView).text.contains("The privacy policy text goes here."))
    }

    @Test
    fun developerOptionsAreStoredAndReadBack() {
        signedIn("developer")
        val screen = Robolectric.buildActivity(SettingsDevOptionsActivity::class.java).setup().get()
        click(screen, R.id.connectSuitSwitch)
        click(screen, R.id.enableVideoSeekerSwitch)
        click(screen, R.id.enableWorkoutIntensityDevModeSwitch)
        click(screen, R.id.pelleNexFailSwitch)
        // setProgress with animate false reports the change as not from the user, so the
        // registered listener is then called directly with fromUser true, as a drag would call it.
        screen.findViewById<SeekBar>(R.id.batteryLevelSeekBar).setProgress(20, false)
        shadowOf(screen.findViewById<SeekBar>(R.id.batteryLevelSeekBar)).onSeekBarChangeListener.onProgressChanged(
            screen.findViewById(R.id.batteryLevelSeekBar), 20, true)

        val memory = App.application.memory
        // The switches and the level are in App's memory at once, with no save button pressed.
        assertTrue(memory.isSuitConnected)
        assertEquals(20, memory.batteryLevel)
        assertTrue(memory.getBoolean2("dev_options_custom_intensity", false))
        val again = Robolectric.buildActivity(SettingsDevOptionsActivity::class.java).setup().get()
        assertTrue(again.findViewById<CompoundButton>(R.id.enableVideoSeekerSwitch).isChecked)
        assertTrue(again.findViewById<CompoundButton>(R.id.pelleNexFailSwitch).isChecked)
        // A fresh screen shows the stored level as 20%.
        assertEquals("20%", again.findViewById<TextView>(R.id.batteryLevel).text.toString())
    }

    /** The text input screen for one field, opened as the profile screen opens it. */
    private fun input(type: Int, value: String, unit: String) = Robolectric.buildActivity(SettingsProfileTextInputActivity::class.java,
        Intent(App.application, SettingsProfileTextInputActivity::class.java).putExtra("ACTIVITY_INPUT_TYPE_INTENT_KEY", type)
            .putExtra("ACTIVITY_INPUT_TYPE_VALUE_1_INTENT_KEY", value).putExtra("ACTIVITY_INPUT_TYPE_VALUE_2_INTENT_KEY", unit)).setup().get()

    /** Saves and expects the screen to refuse with this message, sending nothing. */
    private fun refused(screen: SettingsProfileTextInputActivity, message: Int?) {
        // Clears earlier toasts so that only a toast from this save can match.
        ShadowToast.reset()
        click(screen, R.id.btnSettingsSave)
        // With a null message, only the not-sent checks run.
        if (message != null) assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast())
        // No progress dialog means that no request was started.
        assertEquals(null, ProgressDialogHelper.progressDialog)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun eachProfileFieldIsValidatedBeforeItIsSent() {
        signedIn("validated")
        // The type number picks the field: in this test 5 is weight, 6 height, 4 birth date and 3
        // password; the two strings fill the current value and unit.
        val weight = input(5, "80.0", "kg")
        // An empty weight is refused first.
        type(weight, R.id.etSettingsWeight, "")
        refused(weight, R.string.fragment_register_step_2_plese_enter_weight)
        // 151 kg is refused with the kilogram message.
        type(weight, R.id.etSettingsWeight, "151")
        refused(weight, R.string.fragment_register_step_2_weight_kg_validation_error)
        // After switching to pounds, 60 is refused with the pound message.
        click(weight, R.id.tvWeightUnitLb)
        type(weight, R.id.etSettingsWeight, "60")
        refused(weight, R.string.fragment_register_step_2_weight_lb_validation_error)

        val height = input(6, "180.0", "cm")
        // 129 cm is refused with the centimetre message.
        type(height, R.id.etSettingsHeight, "129")
        refused(height, R.string.fragment_register_step_2_heigt_cm_validation_error)
        // After switching to inches, 7.6 is refused with the inch message.
        click(height, R.id.tvHeightUnitIn)
        type(height, R.id.etSettingsHeight, "7.6")
        refused(height, R.string.fragment_register_step_2_heigt_in_validation_error)

        // An empty birth date is refused with the birthday prompt.
        refused(input(4, "", ""), R.string.fragment_register_step_2_plese_enter_your_birthday)

        val password = input(3, "", "")
        type(password, R.id.etSettingsPassword, "Changed456!")
        // Passwords that differ only in the last character are refused; no toast text is checked.
        type(password, R.id.etSettingsRepeatPassword, "Changed456?")
        refused(password, null)
        // A matching pair in lower case only is refused as well.
        type(password, R.id.etSettingsPassword, "changed456!")
        type(password, R.id.etSettingsRepeatPassword, "changed456!")
        refused(password, null)
        // The original password still works and the weight is still 80, so nothing was sent.
        assertTrue(login("validated").success)
        assertEquals(80f, backendUser("validated").weight)
    }

    @Test
    fun leaderboardFlagIsStoredAsTheInverseOfHideUsername() {
        val user = signedIn("hidden")
        // Hides the username at the backend directly, without the settings screen.
        call(Request.Method.PUT, NetworkUrls.URL_UPDATE_PROFILE, JSONObject().put("hideUsername", true))
        // Logging in through the login screen stores the leaderboard flag from the backend's user.
        val login = loginScreen("hidden")
        waitUntil { started(login) != null }
        // Read with default true, so false proves the login wrote it: a hidden username is stored
        // as false.
        assertFalse(App.application.memory.getBoolean2("leaderboard_username_hide", true))

        val profile = Robolectric.buildActivity(SettingsProfileActivity::class.java).setup().get()
        val switch = profile.findViewById<CompoundButton>(R.id.swLeaderboard)
        // The profile switch follows the stored flag.
        assertFalse(switch.isChecked)
        switch.performClick()
        // Now the default is false, so only a written true ends the wait.
        waitUntil { App.application.memory.getBoolean2("leaderboard_username_hide", false) }
        // Turning the switch on unhides the username at the backend.
        assertEquals(false, backendUser(user.username).hide_username)
    }
}
