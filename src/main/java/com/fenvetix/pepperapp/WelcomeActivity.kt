/*
 * Entry screen for users who are not logged in. Each button plays fadeInDelayed on the tapped
 * view, then opens login, registration or the language sheet. The login and registration buttons
 * also pass on any party code this screen received. The welcome screen stays open, so Back returns
 * to it.
 */
package com.fenvetix.pepperapp

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding2.BaseActivity
import app.dialog.fadeInDelayed
import app.settings.SelectLanguageSheet
import com.fenvetix.pepperapp.registration.RegistrationActivity
import com.peppermove.home.ems.training.R

class WelcomeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
    }

    fun btnLetUsGetStartedClicked(view: View) {

        view.fadeInDelayed()

        val intent = Intent(this@WelcomeActivity, LoginActivity::class.java)

        // Add party code if it exists
        if (getIntent().hasExtra(PARAM_PARTY_CODE)) {
            intent.putExtra(PARAM_PARTY_CODE, getIntent().getStringExtra(PARAM_PARTY_CODE))
        }

        startActivity(intent)
    }

    fun btnSelectLanguageClicked(view: View) {

        view.fadeInDelayed()

        // The sheet is shown through the fragment manager, so it overlays this screen without
        // leaving it.
        val languageSheet = SelectLanguageSheet()
        languageSheet.show(supportFragmentManager, languageSheet.tag)
    }

    fun btnSignUpClicked(view: View) {

        view.fadeInDelayed()
        val intent = Intent(this@WelcomeActivity, RegistrationActivity::class.java)

        // Add party code if it exists
        if (getIntent().hasExtra(PARAM_PARTY_CODE)) {
            intent.putExtra(PARAM_PARTY_CODE, getIntent().getStringExtra(PARAM_PARTY_CODE))
        }

        startActivity(intent)
    }

    companion object {
        /**
         * Key shared with SplashActivity, which sets party_code when launching this screen.
         */
        private const val PARAM_PARTY_CODE = "party_code"
    }
}
