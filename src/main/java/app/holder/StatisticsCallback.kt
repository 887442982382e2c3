/*
 * Turns a Retrofit statistics call into a StatisticsViewModel.UiState written to the shared result
 * flow: Success for a body whose success flag is true, otherwise Error.
 */
package app.holder

import app.binding.PartyCreateViewModel.ErrorMessageHelper
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.StatisticsModel
import com.peppermove.home.ems.training.R
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import training.StatisticsViewModel

class StatisticsCallback(val result: MutableStateFlow<StatisticsViewModel.UiState>) : Callback<StatisticsModel.StatisticsResponse> {

        override fun onResponse(
            call: Call<StatisticsModel.StatisticsResponse>,
            response: Response<StatisticsModel.StatisticsResponse>
        ) {
            val statsResponse = response.body()
            // A null flag also counts as failure; a 2xx reply whose success is false becomes Error
            // too, and Retrofit leaves errorBody null for such replies.
            if (statsResponse != null && statsResponse.success == true) {
                result.value = StatisticsViewModel.UiState.Success(statsResponse)
            } else {
                var errorMsg = ErrorMessageHelper.extractErrorMessage(response.errorBody())
                result.value = StatisticsViewModel.UiState.Error(errorMsg)
            }
        }

        override fun onFailure(call: Call<StatisticsModel.StatisticsResponse>, t: Throwable) {
            // Transport and parsing failures all map to the same networkError string.
            result.value = StatisticsViewModel.UiState.Error(ServiceProvider.provideAppContext().getString(R.string.networkError))
        }
    }
