/*
 * Sends authenticated Retrofit requests that load a page of favourite videos or switch one video's
 * favourite flag, and reports the results through LiveData. Both request methods post a pending
 * RequestState and then enqueue the shared FetchCallback. That callback posts the parsed response
 * plus a success state, or an error state built from the error body or a network-error string. A
 * null page or id returns before any state is posted. postValue lets these updates be made from
 * any thread.
 */
package device

import androidx.lifecycle.MutableLiveData
import api.DeviceApi
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.FavoriteVideoModel
import com.fenvetix.pepperapp.models.RequestState
import com.peppermove.home.ems.training.R
import app.binding.PartyCreateViewModel.ErrorMessageHelper
import api.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FavoriteVideoFetcher(val api: DeviceApi) {

    fun fetchVideos(
        favoriteVideo: MutableLiveData<FavoriteVideoModel.VideosResponse>,
        requestState: MutableLiveData<RequestState>,
        currentPage: Int?
    ) {
        // A null page ends the call here, so requestState keeps its previous value and no request
        // goes out.
        val pageNext = currentPage ?: return
        val favoriteVideoCall = api.apiService?.getFavoriteVideo(ApiService.authHeader(), pageNext)

        requestState.postValue(RequestState.pending)


        favoriteVideoCall?.enqueue(FetchCallback(favoriteVideo, requestState))
    }

    /**
     * Switches the video's favourite state on the backend; requestState goes pending, then success
     * (with the answer in videosResponse) or the error. A null id sends nothing.
     */
    fun switchVideoFavorite(
        videosResponse: MutableLiveData<FavoriteVideoModel.VideosResponse>,
        requestState: MutableLiveData<RequestState>,
        videoId: Int?
    ) {
        val id = videoId ?: return
        val call = api.apiService?.switchFavorite(ApiService.authHeader(), id)
        requestState.postValue(RequestState.pending)
        call?.enqueue(FetchCallback(videosResponse, requestState))
    }

    /**
     * Both requests use this callback. The body goes into the LiveData only when it is non-null
     * and its success is true. Anything else, even a 2xx reply, becomes an error state carrying
     * the extracted error message and the HTTP code.
     */
    private class FetchCallback(
        val favoriteVideo: MutableLiveData<FavoriteVideoModel.VideosResponse>,
        val requestState: MutableLiveData<RequestState>
    ) : Callback<FavoriteVideoModel.VideosResponse> {

        override fun onResponse(
            call: Call<FavoriteVideoModel.VideosResponse>,
            response: Response<FavoriteVideoModel.VideosResponse>
        ) {
            val favoriteVideoResponse = response.body()
            if (favoriteVideoResponse != null && favoriteVideoResponse.success == true) {
                favoriteVideo.postValue(favoriteVideoResponse)
                requestState.postValue(RequestState.success)
            } else {
                requestState.postValue(RequestState(
                    false, false, ErrorMessageHelper.extractErrorMessage(response.errorBody()), response.code()
                ))
            }
        }

        /**
         * Runs when no response arrived at all. It reports a localized network-error message
         * through the three-argument constructor, and the throwable itself is not used.
         */
        override fun onFailure(
            call: Call<FavoriteVideoModel.VideosResponse>,
            t: Throwable
        ) {
            val error = RequestState(
                false, false, ServiceProvider.appContext().getString(R.string.networkError)
            )
            requestState.postValue(error)
        }
    }

    companion object Companion {
        /**
         * Volatile, so a value written on one thread is visible to readers on other threads;
         * nothing in this class assigns it.
         */
        @Volatile var instance: FavoriteVideoFetcher? = null
    }
}
