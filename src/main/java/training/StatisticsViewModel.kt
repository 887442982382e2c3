/*
 * Holds statistics screen state in a StateFlow that starts Initial and moves to Loading on each
 * request. The flow itself is passed to StatisticsCallback, which then writes the result.
 */
package training

import androidx.lifecycle.ViewModel
import api.ApiService
import com.fenvetix.pepperapp.models.StatisticsModel
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import app.holder.ResourceHolder
import app.holder.StatisticsCallback

class StatisticsViewModel(val repository: ResourceHolder) : ViewModel() {

  val _state = MutableStateFlow<UiState>(UiState.Initial)
  val state: MutableStateFlow<UiState> = _state

  init {
    val currentDate = LocalDate.now()
    // Loads the current month during construction, so observers first see Loading rather than
    // Initial.
    loadStatistics(currentDate.monthValue, currentDate.year)
  }

  fun loadStatistics(month: Int, year: Int) {
    with(_state) {
      // If the source chain yields null, no request is sent and the state stays Loading.
      value = UiState.Loading

      (
        repository.source.source?.getStatistics(
          ApiService.ApiQuery.apiKey(),
          month,
          year
        )
        )?.enqueue(StatisticsCallback(_state))
    }
  }

  sealed class UiState {
    data object Initial : UiState()

    data object Loading : UiState()

    data class Error(val message: String) : UiState()
    data class Success(val statisticsData: StatisticsModel.StatisticsResponse) : UiState()
  }
}
