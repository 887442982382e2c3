/*
 * Sets up the statistics screen. It inflates the layout, calls sync on the provided manager and
 * gets a StatisticsViewModel through a ViewModelProvider with ReportViewModelFactory. It then
 * selects the statistics navigation item, sets the toolbar title and passes the activity to the
 * Compose content.
 */
package com.fenvetix.pepperapp.statistics

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.binding2.ReportViewModelFactory
import app.binding4.StatisticsBinding
import com.fenvetix.pepperapp.BaseNavigationActivity
import com.fenvetix.pepperapp.ServiceProvider
import com.peppermove.home.ems.training.R
import training.StatisticsScreenContent
import training.StatisticsViewModel
import kotlin.LazyThreadSafetyMode

class StatisticsActivity : BaseNavigationActivity() {
    lateinit var viewModel: StatisticsViewModel
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        StatisticsBinding.inflate(layoutInflater)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ServiceProvider.providePelleNexManager().sync()
        // Through ViewModelProvider, the same StatisticsViewModel instance is kept across
        // configuration changes of this activity.
        viewModel =
            ViewModelProvider(
                this,
                ReportViewModelFactory(),
            )[StatisticsViewModel::class.java]
        selectNavigationItem(NAVIGATION_STATISTICS_ITEM)
        (binding.toolbar.toolbarTitle).text = this.getString(R.string.act_statistics_title)
        // viewModel is assigned before setContent, so it is already set when the composable
        // receives this activity.
        binding.statisticsComposeView.setContent {
            StatisticsScreenContent(this)
        }
    }
}
