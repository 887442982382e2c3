/*
 * Shows statistics for one training session. onCreate reads the session id and suit-only flag from
 * the launching intent, has the TrainingViewModel load that session, and observes its request
 * state. It then attaches Compose content for suit intensity and, for trainings that are not
 * suit-only, a leaderboard.
 */
package com.fenvetix.pepperapp.statistics

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.fenvetix.pepperapp.BaseNavigationActivity

import app.binding4.WorkoutStatisticsBinding

import factory.ViewModelFactory

import infocard.InfoCardAdapter

import training.BackButtonClickListener
import app.statistics.LeaderboardContent
import training.SuitIntensityContent
import training.TrainingViewModel
import training.WorkoutStatisticsStateObserver

class WorkoutStatisticsActivity : BaseNavigationActivity() {

    lateinit var recyclerViewInfoCardStatisticsFeeds : InfoCardAdapter

    var trainingSessionId : Int = 0
    var isSuitOnly = false

    lateinit var viewModel : TrainingViewModel

    lateinit var binding : WorkoutStatisticsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WorkoutStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, ViewModelFactory()).get(TrainingViewModel::class.java)

        // A missing extra yields 0, which is still passed to loadSingleTraining.
        trainingSessionId = intent.getIntExtra("trainingSessionID", 0)
        isSuitOnly = intent.getBooleanExtra("isSuitOnly", false)

        viewModel.loadSingleTraining(trainingSessionId)
        // Registered with this activity as lifecycle owner, so state updates reach the observer
        // only while the activity is active.
        viewModel.requestState.observe(this, WorkoutStatisticsStateObserver(this))

        // The leaderboard is only shown for trainings that are not suit-only
        if(!isSuitOnly) {
            binding.composeLeaderboard.visibility = View.VISIBLE
            binding.composeLeaderboard.setContent {
                LeaderboardContent(viewModel)
            }
        }

        binding.composeSuitIntensivity.setContent {
            SuitIntensityContent(this)
        }

        binding.clBackButtonWorkoutStatistic.setOnClickListener(BackButtonClickListener(this))
    }

    override fun onResume() {
        super.onResume()

        // Done on every resume, so the statistics item is highlighted again after returning from
        // another screen.
        selectNavigationItem(NAVIGATION_STATISTICS_ITEM)
    }
}
