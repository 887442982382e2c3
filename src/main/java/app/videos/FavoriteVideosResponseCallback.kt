/*
 * Feeds the outcome of a Retrofit video fetch into FavoriteVideoViewModel. A body flagged
 * successful publishes its videos and a success state. Any other response, or a transport failure,
 * publishes an error RequestState instead.
 */
package app.videos

import app.binding.PartyCreateViewModel
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.FavoriteVideoModel
import com.fenvetix.pepperapp.models.RequestState
import com.peppermove.home.ems.training.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for API responses from video fetch operations
 */
class FavoriteVideosResponseCallback(
    private val viewModel: FavoriteVideoViewModel
) : Callback<FavoriteVideoModel.VideosResponse> {

    override fun onResponse(
        call: Call<FavoriteVideoModel.VideosResponse>,
        response: Response<FavoriteVideoModel.VideosResponse>
    ) {
        val responseBody = response.body()
        // A null body, as Retrofit gives for non-2xx responses, and a body with success false both
        // go to the error branch, which carries the HTTP code.
        if (responseBody?.success == true) {
            val videos = responseBody.data?.videos
            // Videos are set before loadState, so an observer reacting to success already sees the
            // new list; the list may be null when data is null.
            viewModel.videos.value = videos
            viewModel.loadState.value = RequestState.success
        } else {
            viewModel.loadState.setValue(
                RequestState(
                    false,
                    false,
                    PartyCreateViewModel.ErrorMessageHelper.extractErrorMessage(response.errorBody()),
                    response.code()
                )
            )
        }
    }

    override fun onFailure(
        call: Call<FavoriteVideoModel.VideosResponse>,
        t: Throwable
    ) {
        viewModel.loadState.setValue(
            RequestState(
                false,
                false,
                ServiceProvider.provideAppContext().getString(R.string.networkError)
            )
        )
    }
}
