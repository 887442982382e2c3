package com.fenvetix.pepperapp

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.dialog.ProgressDialogHelper
import app.registration.RegistrationStep1Fragment
import app.settings.SelectLanguageSheet
import backend.BackendServer
import com.android.volley.Request
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.registration.RegistrationActivity
import com.fenvetix.pepperapp.registration.WellDoneActivity
import com.fenvetix.pepperapp.settings.SettingsActivity
import com.fenvetix.pepperapp.survey.LetsGetToKnowYouBetterActivity
import com.fenvetix.pepperapp.settings.profile.SettingsProfileActivity
import com.peppermove.home.ems.training.R
import java.util.Date
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account jobs (start, language, log in, register, verification mail, password reset, log out, delete) through the screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    /** An account with a birth date, stored as the signed-in user. */
    private fun signedIn(name: String) = com.fenvetix.pepperapp.signedIn(name, JSONObject().put("dateOfBirth", Date(643_000_000_000)))

    private fun storedUser() = App.application.memory.getObject(UserModel.MEMORY_KEY_USER) as UserModel?

    private fun started(activity: Activity): Intent? = shadowOf(activity).peekNextStartedActivity()

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun splashRefreshesTheStoredUserAndOpensCategories() {
        val before = signedIn("splash")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { started(splash) != null }

        assertEquals(CategoriesActivity::class.java.name, started(splash)!!.component!!.className)
        assertFalse(before.accessToken == storedUser()!!.accessToken)

        // The used refresh token is refused: SplashLoginTask stores nothing and still goes on.
        App.application.memory.saveObject(before, UserModel.MEMORY_KEY_USER)
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { started(again) != null }
        assertEquals(CategoriesActivity::class.java.name, started(again)!!.component!!.className)
        assertEquals(before.accessToken, storedUser()!!.accessToken)
    }

    @Test
    fun welcomeLanguageSheetSwitchesTheAppLanguage() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.btnSelectLanguage).performClick()
        waitUntil { welcome.supportFragmentManager.fragments.any { it is SelectLanguageSheet } }

        val sheet = welcome.supportFragmentManager.fragments.filterIsInstance<SelectLanguageSheet>().first()
        sheet.dialog!!.findViewById<RadioButton>(R.id.germanLangRadioButton).performClick()

        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun loginStoresTheUserAndOpensTheSurveyIntroWhileNoSurveyIsStored() {
        call(Request.Method.POST, NetworkUrls.URL_REGISTER,
            JSONObject().put("username", "login").put("email", "login@mail.example").put("password", PASSWORD))

        val screen = loginScreen("login")
        waitUntil { started(screen) != null }

        assertEquals(LetsGetToKnowYouBetterActivity::class.java.name, started(screen)!!.component!!.className)
        assertEquals("login", storedUser()!!.username)
    }

    @Test
    fun registrationInTwoPagesOpensWellDone() {
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java,
            Intent(App.application, RegistrationActivity::class.java).putExtra("party_code", "GAL5K8")).setup().get()
        type(screen, R.id.etRegisterStep1Username, "newcomer")
        type(screen, R.id.etRegisterStep1Mail, "newcomer@mail.example")
        type(screen, R.id.etRegisterStep1Password, PASSWORD)
        type(screen, R.id.etRegisterStep1RepeatPassword, PASSWORD)
        screen.findViewById<View>(R.id.btnRegisterNext).performClick()
        waitUntil { screen.binding.viewPager.currentItem == 1 }

        screen.findViewById<View>(R.id.btnRegisterStep2Male).performClick()
        screen.findViewById<View>(R.id.tvRegisterStep2DateOfBirth).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(1990, 4, 17)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        type(screen, R.id.etRegisterStep2Weight, "80")
        screen.findViewById<View>(R.id.btnRegisterStep2Kg).performClick()
        type(screen, R.id.etRegisterStep2Height, "180")
        screen.findViewById<View>(R.id.btnRegisterStep2Cm).performClick()
        screen.findViewById<View>(R.id.cbRegisterStep2PrivacyPolicy).performClick()
        screen.findViewById<View>(R.id.btnRegisterStep2Finish).performClick()
        waitUntil { started(screen) != null }

        val next = started(screen)!!
        assertEquals(WellDoneActivity::class.java.name, next.component!!.className)
        assertEquals("newcomer@mail.example", next.getStringExtra("WELL_DONE_EMAIL_INTENT_KEY"))
        assertEquals("GAL5K8", next.getStringExtra("party_code"))
        assertTrue(login("newcomer").success)
    }

    @Test
    fun passwordWithAHyphenAsItsSymbolRegistersAndLogsIn() {
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        type(screen, R.id.etRegisterStep1Username, "hyphen")
        type(screen, R.id.etRegisterStep1Mail, "hyphen@mail.example")
        type(screen, R.id.etRegisterStep1Password, "abcdefg1-") // lower case, digit and symbol: three of the four kinds
        type(screen, R.id.etRegisterStep1RepeatPassword, "abcdefg1-")
        screen.findViewById<View>(R.id.btnRegisterNext).performClick()
        waitUntil { screen.binding.viewPager.currentItem == 1 }

        screen.findViewById<View>(R.id.btnRegisterStep2Male).performClick()
        screen.findViewById<View>(R.id.tvRegisterStep2DateOfBirth).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        type(screen, R.id.etRegisterStep2Weight, "80")
        type(screen, R.id.etRegisterStep2Height, "180")
        screen.findViewById<View>(R.id.cbRegisterStep2PrivacyPolicy).performClick()
        screen.findViewById<View>(R.id.btnRegisterStep2Finish).performClick()
        waitUntil { started(screen) != null }
        assertEquals(WellDoneActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        val login = loginScreen("hyphen", "abcdefg1-")
        waitUntil { started(login) != null }

        assertEquals(LetsGetToKnowYouBetterActivity::class.java.name, started(login)!!.component!!.className)
        assertEquals("hyphen", storedUser()!!.username)
    }

    @Test
    fun wellDoneResendsTheMailThenGoesToLogin() {
        signedIn("welldone")
        val intent = Intent(App.application, WellDoneActivity::class.java)
            .putExtra("WELL_DONE_EMAIL_INTENT_KEY", "welldone@mail.example").putExtra("party_code", "GAL5K8")
        val screen = Robolectric.buildActivity(WellDoneActivity::class.java, intent).setup().get()

        screen.findViewById<View>(R.id.btnResendVerificationMail).performClick()
        waitUntil { ProgressDialogHelper.progressDialog == null }
        screen.findViewById<View>(R.id.btnGoToSignIn).performClick()

        assertEquals(LoginActivity::class.java.name, started(screen)!!.component!!.className)
        assertEquals("GAL5K8", started(screen)!!.getStringExtra("party_code"))
    }

    @Test
    fun forgottenPasswordIsResetWithTheMailedCode() {
        signedIn("forgot")
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        type(screen, R.id.etResetPassword2Mail, "forgot@mail.example")
        screen.findViewById<View>(R.id.btnResetPassword).performClick()
        waitUntil { !screen.resetStep }

        type(screen, R.id.etResetPasswordCode, BackendServer.start().recoveryCode("forgot@mail.example")!!)
        type(screen, R.id.etResetPasswordPassword, "Changed456!")
        type(screen, R.id.etResetPasswordPasswordRepeat, "Changed456!")
        screen.findViewById<View>(R.id.btnResetPassword).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_continue) != null }
        dialogButton(R.id.btn_continue)

        assertTrue(screen.isFinishing)
        assertTrue(login("forgot", "Changed456!").success)
    }

    @Test
    fun logoutWipesTheStoreButThePartyFlagAndRestartsAtSplash() {
        signedIn("logout")
        App.application.memory.putBoolean2("party_create_join_info_show", false)
        val screen = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.btnLogout).performClick()
        dialogButton(R.id.btn_continue)

        assertNull(storedUser())
        assertFalse(App.application.memory.getBoolean2("party_create_join_info_show", true))
        assertEquals(SplashActivity::class.java.name, started(screen)!!.component!!.className)
    }

    @Test
    fun deleteAccountRemovesItAtTheBackendAndRestartsAtSplash() {
        signedIn("leaving")
        val screen = Robolectric.buildActivity(SettingsProfileActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.tvProfileValueDeleteAcc).performClick()
        dialogButton(R.id.btn_cancel)
        waitUntil { started(screen) != null }

        assertEquals(SplashActivity::class.java.name, started(screen)!!.component!!.className)
        assertNull(storedUser())
        assertFalse(login("leaving").success)
    }

    @Test
    fun backOnTheDeleteDialogKeepsTheAccount() {
        signedIn("staying")
        val screen = Robolectric.buildActivity(SettingsProfileActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.tvProfileValueDeleteAcc).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.cancel()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(dialog, ShadowDialog.getLatestDialog()) // no progress dialog: no deletion sent
        assertNull(started(screen))
        assertTrue(login("staying").success)
    }

    @Test
    fun passwordRuleThenWrongPasswordShowTheirErrorsAndStay() {
        signedIn("mistyped")
        val screen = loginScreen("mistyped", "abcdefgh1") // lower case and digits only: two of the four kinds
        assertEquals(screen.getString(R.string.password_validation_error_title),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title).text.toString())
        assertNull(ProgressDialogHelper.progressDialog)

        type(screen, R.id.etPassword, "abcdefg1!") // three kinds: passes the rule, wrong at the backend
        screen.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil { ShadowToast.getLatestToast() != null }

        assertEquals("Wrong username or password", ShadowToast.getTextOfLatestToast())
        assertNull(started(screen))
    }

    @Test
    fun weakOrUnmatchedPasswordSaysWhyAndRegistrationStays() {
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        type(screen, R.id.etRegisterStep1Username, "weakling")
        type(screen, R.id.etRegisterStep1Mail, "weakling@mail.example")
        type(screen, R.id.etRegisterStep1Password, "abcdefgh1") // lower case and digits only: two of the four kinds
        val rows = screen.supportFragmentManager.fragments.filterIsInstance<RegistrationStep1Fragment>().single()
            .passwordValidatorHelper.passwordPopup!!.contentView
        assertEquals(screen.getColor(R.color.colorBatteryGreen), (rows.findViewById<View>(R.id.passCheckState6).background as ColorDrawable).color)
        screen.findViewById<View>(R.id.btnRegisterNext).performClick()
        assertEquals(screen.getString(R.string.password_validation_error_title), ShadowToast.getTextOfLatestToast())

        type(screen, R.id.etRegisterStep1Password, PASSWORD)
        type(screen, R.id.etRegisterStep1RepeatPassword, PASSWORD + "x")
        screen.findViewById<View>(R.id.btnRegisterNext).performClick()
        assertEquals(screen.getString(R.string.error_password_repeat), ShadowToast.getTextOfLatestToast())
        assertEquals(0, screen.binding.viewPager.currentItem)
    }

    @Test
    fun takenUsernameKeepsRegistrationOnTheFirstPage() {
        signedIn("taken")
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        type(screen, R.id.etRegisterStep1Username, "taken")
        type(screen, R.id.etRegisterStep1Mail, "other@mail.example")
        type(screen, R.id.etRegisterStep1Password, PASSWORD)
        type(screen, R.id.etRegisterStep1RepeatPassword, PASSWORD)
        screen.findViewById<View>(R.id.btnRegisterNext).performClick()
        waitUntil { ShadowToast.getLatestToast() != null }

        assertEquals(screen.getString(R.string.act_registration_username_already_taken), ShadowToast.getTextOfLatestToast())
        assertEquals(0, screen.binding.viewPager.currentItem)
    }
}
