/*
 * Starts a request for one training by id and hands the response to a SingleTrainingCallback,
 * which receives the LiveData fields and the state flow. loadSingleTraining first sets
 * requestState to pending and the UI state to Loading, then enqueues the call. Observers read
 * either the two LiveData fields or the read-only dataState.
 */
package training

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import app.training.SingleTrainingCallback
import app.training.TrainingRepository
import com.fenvetix.pepperapp.models.HeatZoneTimelineData
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.SingleTrainingModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TrainingViewModel(private val repository: TrainingRepository) : ViewModel() {

    val requestState = MutableLiveData<RequestState>()
    val singleTrainingLiveData = MutableLiveData<SingleTrainingModel.SingleTrainingResponse>()

    /**
     * Writable only inside this class and by the callback it is passed to; outside code sees it
     * through dataState.
     */
    private val singleTrainingDataState = MutableStateFlow<UiState>(UiState.Initial)

    val dataState: StateFlow<UiState> = singleTrainingDataState


    fun loadSingleTraining(trainingId: Int) {
        requestState.value = RequestState.pending
        singleTrainingDataState.value = UiState.Loading
        // If apiService or the returned call is null, nothing is enqueued and both states stay at
        // pending and Loading.
        repository.apiHolder.apiService?.getSingleTraining(
            ApiService.ApiQuery.singleTraining(),
            trainingId
        )
            ?.enqueue(
                SingleTrainingCallback(
                    singleTrainingLiveData,
                    requestState,
                    singleTrainingDataState
                )
            )
    }

    /**
     * Initial holds until the first load; each load then moves it to Loading.
     */
    sealed class UiState {
        data object Loading : UiState()
        data class Error(val message: String) : UiState()
        data class Success(val singleTrainingData: SingleTrainingModel.SingleTrainingResponse) :
            UiState()

        data object Initial : UiState()
    }

    companion object {

        /**
         * A fixed list of 27 entries shared by every instance and independent of any loaded
         * training; the third argument rises from 0 to 390 and the first stays between 1 and 4.
         */
        val heatZoneTimeline = listOf<HeatZoneTimelineData>(
            HeatZoneTimelineData(1, 0, 0),
            HeatZoneTimelineData(1, 5, 10),
            HeatZoneTimelineData(1, 10, 20),
            HeatZoneTimelineData(2, 25, 50),
            HeatZoneTimelineData(3, 38, 60),
            HeatZoneTimelineData(3, 45, 70),
            HeatZoneTimelineData(4, 70, 100),
            HeatZoneTimelineData(4, 75, 110),
            HeatZoneTimelineData(4, 80, 120),
            HeatZoneTimelineData(4, 80, 130),
            HeatZoneTimelineData(4, 80, 140),
            HeatZoneTimelineData(4, 80, 150),
            HeatZoneTimelineData(4, 80, 160),
            HeatZoneTimelineData(4, 80, 170),
            HeatZoneTimelineData(4, 80, 210),
            HeatZoneTimelineData(4, 75, 220),
            HeatZoneTimelineData(4, 70, 230),
            HeatZoneTimelineData(4, 65, 240),
            HeatZoneTimelineData(3, 45, 280),
            HeatZoneTimelineData(3, 40, 290),
            HeatZoneTimelineData(2, 30, 310),
            HeatZoneTimelineData(2, 25, 320),
            HeatZoneTimelineData(2, 20, 330),
            HeatZoneTimelineData(1, 15, 340),
            HeatZoneTimelineData(1, 10, 350),
            HeatZoneTimelineData(1, 3, 380),
            HeatZoneTimelineData(1, 0, 390)
        )
    }
}
