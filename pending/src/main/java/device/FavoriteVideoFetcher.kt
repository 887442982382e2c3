package device

import androidx.lifecycle.MutableLiveData
import api.DeviceApi
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.FavoriteVideoModel
import com.fenvetix.pepperapp.models.RequestState
import com.peppermove.home.ems.training.R
import app.binding.ErrorMessageHelper
import network.ApiService
import ro.a0_2
import ro.d_2

class FavoriteVideoFetcher(private val api: DeviceApi) {

    fun fetchVideos(
        favoriteVideo: MutableLiveData<FavoriteVideoModel.VideosResponse>,
        requestState: MutableLiveData<RequestState>,
        currentPage: Int?
    ) {
        // A null page ends fetching: return before any request or state change, so requestState
        // keeps its previous value.
        val pageNext = currentPage ?: return
        val favoriteVideoCall = api.apiService?.getFavoriteVideo(ApiService.authHeader(), pageNext)

        // Pending is posted before the call is enqueued, so observers see it before any callback
        // can post a result.
        requestState.k(RequestState.pending)


        favoriteVideoCall?.F(FetchCallback(favoriteVideo, requestState))
    }

    private class FetchCallback(
        val favoriteVideo: MutableLiveData<FavoriteVideoModel.VideosResponse>,
        val requestState: MutableLiveData<RequestState>
    ) : d_2<FavoriteVideoModel.VideosResponse> {

        override fun a(
            call: ro.b_2<FavoriteVideoModel.VideosResponse>,
            response: a0_2<FavoriteVideoModel.VideosResponse>
        ) {
            val favoriteVideoResponse = response.b
            // Only a non-null body with success == true counts as success. A body whose success is
            // false or null takes the error path.
            if (favoriteVideoResponse != null && favoriteVideoResponse.success == true) {
                favoriteVideo.k(favoriteVideoResponse)
                requestState.k(RequestState.success)
            } else {
                requestState.k(RequestState(
                    false, false, ErrorMessageHelper.extractErrorMessage(response.c), response.a.t
                ))
            }
        }

        override fun b(
            call: ro.b_2<FavoriteVideoModel.VideosResponse>,
            t: Throwable
        ) {
            // A transport failure carries no server message, so the generic networkError string is
            // posted and the throwable is not used.
            val error = RequestState(
                false, false, ServiceProvider.appContext().getString(R.string.networkError)
            )
            requestState.k(error)
        }
    }

    companion object Companion {
        @Volatile private var instance: FavoriteVideoFetcher? = null
    }
}
