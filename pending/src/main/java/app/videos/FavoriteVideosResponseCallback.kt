package app.videos

import app.binding.PartyCreateViewModel
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.FavoriteVideoModel
import com.fenvetix.pepperapp.models.RequestState
import com.peppermove.home.ems.training.R
import ro.a0_2
import ro.b_2
import ro.d_2

/**
 * Callback for API responses from video fetch operations
 */
class FavoriteVideosResponseCallback(
    private val viewModel: FavoriteVideoViewModel
) : d_2<FavoriteVideoModel.VideosResponse> {

    override fun a(
        call: b_2<FavoriteVideoModel.VideosResponse>,
        response: a0_2<FavoriteVideoModel.VideosResponse>
    ) {
        val responseBody = response.b
        // A null body or success == false both take the error branch; videos may still be null on
        // success.
        if (responseBody?.success == true) {
            val videos = responseBody.data?.videos
            viewModel.videos.k(videos)
            viewModel.loadState.k(RequestState.success)
        } else {
            // Both flags false mark the request as failed and no longer pending.
            viewModel.loadState.k(
                RequestState(
                    false,
                    false,
                    PartyCreateViewModel.ErrorMessageHelper.extractErrorMessage(response.c),
                    response.a.t
                )
            )
        }
    }

    override fun b(
        call: b_2<FavoriteVideoModel.VideosResponse>,
        t: Throwable
    ) {
        // Any Throwable is reported with the same generic network error text; its own message is
        // not used.
        viewModel.loadState.k(
            RequestState(
                false,
                false,
                ServiceProvider.provideAppContext().getString(R.string.networkError)
            )
        )
    }
}
