/*
 * Intro screen that shows the survey prompt and sends the user either into SurveyActivity or, when
 * skipping, closes itself and opens CategoriesActivity.
 */
package com.fenvetix.pepperapp.survey

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.peppermove.home.ems.training.R
import app.dialog.fadeInDelayed

class LetsGetToKnowYouBetterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro_lets_get_to_know_you_better)
    }

    fun btnGoToSurveyClicked(view: View) {
        view.fadeInDelayed()

        startActivity(Intent(this@LetsGetToKnowYouBetterActivity, SurveyActivity::class.java))
    }

    fun btnSkipForNowClicked(view: View) {
        view.fadeInDelayed()
        // The skip path finishes this screen first, so back from CategoriesActivity does not
        // return here; the go-to-survey path keeps it on the back stack.
        finish()

        startActivity(Intent(this@LetsGetToKnowYouBetterActivity, CategoriesActivity::class.java))
    }
}
