/*
 * Shows the weekly plan settings screen. It wires click listeners to the settings, create-plan,
 * plan-info, switch and action controls. It sets the switch from the view model's plan source and
 * observes the week state and the plan request state. Back navigation is replaced: it opens
 * WeeklyPlanActivity with a refresh flag and closes this screen. On every resume it highlights the
 * videos navigation item.
 */
package com.fenvetix.pepperapp.weeklyplanner

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callbacks.UiEventCallbacks
import com.fenvetix.pepperapp.BaseNavigationActivity
import app.binding2.HistoryViewModelFactory
import app.binding2.UiStateHandler as RequestStateHandler
import app.binding4.ActivityWeeklyPlanSettingsBinding
import app.ui.handlers.ActionClickListener
import app.ui.handlers.CreateWeeklyPlanClickListener
import app.ui.handlers.WeeklyPlanInfoClickListener
import ui.home.ActionClickListener as ButtonClickListener
import app.planner.WeeklyPlanViewModel
import app.settings.SettingsClickListener

class WeeklyPlanSettingsActivity : BaseNavigationActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityWeeklyPlanSettingsBinding.inflate(layoutInflater) }

    lateinit var viewModel: WeeklyPlanViewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var dirty = false
    var saving = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel        = ViewModelProvider(this, HistoryViewModelFactory()).get(WeeklyPlanViewModel::class.java)

                binding.settingsButton.setOnClickListener(SettingsClickListener(this, 2))
        binding.createPlanButton.setOnClickListener(CreateWeeklyPlanClickListener(this, 1))
        binding.planInfoButton.setOnClickListener(WeeklyPlanInfoClickListener(this, 1))
        // Read once here, so later changes to planSource.enabled do not move the switch unless
        // some other code sets it again.
        binding.planSwitch.isChecked = viewModel.planSource.enabled
        binding.planSwitch.setOnClickListener(ActionClickListener(2, this))
        binding.actionButton.setOnClickListener(ButtonClickListener(4, this))

        // Both observers are tied to this activity's lifecycle, so they stop getting updates when
        // it is destroyed and need no manual removal.
        viewModel.weekState.observe(
            this,
            Observer(UiEventCallbacks(3, this))
        )
        viewModel.planRequestState.observe(this, Observer(RequestStateHandler(this, 4)))

        // The callback is enabled from the start and bound to this lifecycle, so it takes over
        // every back press while the activity is started, instead of the default finish.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@WeeklyPlanSettingsActivity, WeeklyPlanActivity::class.java)
                // WeeklyPlanActivity gets this extra so it can tell that it was reopened from
                // settings and reload its data.
                intent.putExtra("need_refresh_on_back", true)
                startActivity(intent)
                // Finishing after the start removes settings from the back stack, so back from the
                // planner does not return here.
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, not only the first, so the highlighted item is
        // reset every time.
        selectNavigationItem(NAVIGATION_VIDEOS_ITEM)
    }



}
