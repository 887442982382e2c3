/*
 * Dispatches navigation clicks by type: 0 leaves the party lobby, 1 opens the terms of use URL for
 * the registration fragment, 2 steps the weekly plan quiz back a page or goes to categories, and
 * any other type raises the impulse width on the suit-only workout screen. Target is cast to the
 * screen that matches the type, so a mismatched pair throws ClassCastException on click.
 */
package app.binding

import android.content.Intent
import android.view.View
import app.registration.RegistrationStepTwoFragment
import app.dialog.openUrl
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanQuizActivity
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity
import com.peppermove.home.ems.training.R

class NavigationClickListener(private val type: Int, private val target: Any) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (type) {
            0 -> {
                (target as PartyLobbyActivity).apply {

                    // leave the party
                    leaveParty()
                }
            }

            1 -> {
                (target as RegistrationStepTwoFragment).run {

                    // open the URL
                    openUrl(getString(R.string.url_terms_of_use), requireRegistrationActivity())
                }
            }


            2 -> {
                (target as WeeklyPlanQuizActivity).apply {

                    // scroll back
                    val currentIndex = binding.viewPager.currentItem
                    // Steps back one page while the index is above 0; otherwise opens
                    // CategoriesActivity.
                    if (currentIndex > 0)
                        binding.viewPager.setCurrentItem(currentIndex - 1, true)
                    else
                        startActivity(Intent(this, CategoriesActivity::class.java))
                }
            }

            else -> {
                (target as WorkoutSuitOnlyActivity).apply {

                    // The width goes up only while it is below 999 and programState holds -1 or
                    // less; a null state or any value from 0 up ignores the click. Example: 998
                    // becomes 999, and after that further clicks do nothing.
                    if (impulseWidth < 999) {
                        val state = programState.value
                        if (state != null && state <= -1) {
                            impulseWidth++
                            refreshImpulseWidthButton()

                            // set the label to show the new value
                            val textView = binding3.impulseControls.impulseWidthText
                            textView!!.text = impulseWidth.toString()
                        }
                    }
                }
            }
        }
    }
}
