/*
 * Renders the statistics screen from the view model's state flow. Success data is copied into
 * remembered state, so the lifetime summary keeps the last loaded response while later Loading or
 * Error states are shown. Below a month and view selector, the body depends on both the UI state
 * and the expanded flag. Error shows its message. Otherwise, once loading ends, the expanded flag
 * chooses between a detailed statistics view and a merged workout list. An empty state replaces
 * either one when both video and custom session lists are null or empty. A loading indicator is
 * appended while the state is Loading.
 */
package app.statistics

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetix.pepperapp.models.StatisticsModel.Custom
import com.fenvetix.pepperapp.models.StatisticsModel.StatisticsResponse
import com.fenvetix.pepperapp.models.StatisticsModel.Video
import com.fenvetix.pepperapp.models.compose.WorkoutSessionKt.mergeAndSortSessions
import training.StatisticsViewModel
import training.StatisticsViewModel.UiState as StatisticsUIState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun LoadingIndicator() {
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator()
    }
}

@Composable
fun StatisticsScreen(
    modifier: Modifier = Modifier,
    viewModel: StatisticsViewModel,
    activity: Activity,
    onMonthSelected: (String) -> Unit,
) {
    // Flipped by the selector's view change callback. True selects StatisticsContent and false
    // selects WorkoutList.
    val expanded = remember {
        mutableStateOf(value = false)
    }
    var responseState by remember {
        mutableStateOf<StatisticsResponse?>(value = null)
    }
    val videoSessionsState = remember {
        mutableStateOf<List<Video>?>(null)
    }
    val customSessionsState = remember {
        mutableStateOf((null as List<Custom>?))
    }
    val selectedMonthState = remember {
        // Starts at today's month, formatted as an abbreviated English month name, a comma and a
        // four-digit year. Only MonthSelectionCallback changes it afterwards.
        mutableStateOf(LocalDate.now().format(DateTimeFormatter.ofPattern("MMM, yyyy", Locale.ENGLISH)))
    }
    val uiState = viewModel.state.collectAsState().value
    // Success copies its data into remembered state, and Error logs its message. An Error shows
    // that message in place of the month's content.
    when (val uiState2 = uiState) {
        is StatisticsUIState.Error -> {
            println("dev99999 ${uiState2.message}")
        }
        is StatisticsUIState.Success -> {
            // This assigns state during composition, and only when new Success data arrives. The
            // previous values stay in place through Loading and Error.
            responseState = uiState2.statisticsData
            videoSessionsState.value = uiState2.statisticsData.data?.statistics?.trainingSessions?.video
            customSessionsState.value = uiState2.statisticsData.data?.statistics?.trainingSessions?.custom
        }
        else -> {}
    }
    Column {
        // This stays null until the first Success. Missing lifetime fields default to zero.
        if (responseState != null) {
            StatisticsSummary(
                modifier = modifier,
                lifetimeDurationMins = responseState?.data?.statistics?.lifetimeDurationInMinutes ?: 0.0,
                lifetimePepperPoints = responseState?.data?.statistics?.lifetimePepperPoints ?: 0,
                lifetimeIntensity = responseState?.data?.statistics?.lifetimeStrengthIntensity ?: 0.0,
            )
        }
        // Keyed on the parent handler, so a new callback is built only when that handler changes.
        val onMonthSelected2 = remember(onMonthSelected) {
            MonthSelectionCallback(onMonthSelected, selectedMonthState)
        }
        statisticsSection(
            onViewChange = { expanded.value = it },
            isList = expanded.value,
            onMonthSelected = onMonthSelected2,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Error is checked first, so its message hides any earlier data. Loading leaves the body
        // empty.
        if (uiState is StatisticsUIState.Error) {
            Text(text = "${uiState.message}")
        } else if (expanded.value) {
            if (uiState !is StatisticsUIState.Loading) {
                // Content is shown if either session list has entries.
                if (videoSessionsState.value.isNullOrEmpty() && customSessionsState.value.isNullOrEmpty()) {
                    EmptyState(selectedMonth = selectedMonthState.value)
                } else {
                    StatisticsContent(
                        modifier = modifier,
                        data = responseState?.data,
                        month = selectedMonthState.value,
                    )
                }
            }
        } else if (uiState !is StatisticsUIState.Loading) {
            if (videoSessionsState.value.isNullOrEmpty() && customSessionsState.value.isNullOrEmpty()) {
                EmptyState(selectedMonth = selectedMonthState.value)
            } else WorkoutList(mergeAndSortSessions(customSessionsState.value, videoSessionsState.value), modifier, activity)
        }
        // The indicator is placed after the body, below the summary and selector.
        if (uiState is StatisticsUIState.Loading) {
            LoadingIndicator()
        }
    }
}
