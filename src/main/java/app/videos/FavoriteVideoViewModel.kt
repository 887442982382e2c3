package app.videos

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dialog.PreferencesManager
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.FavoriteVideoModel
import com.fenvetix.pepperapp.models.RequestState
import device.FavoriteVideoFetcher

/**
 * The favourites screen's state: the listed videos and the load state of GET favorite-videos
 * (written by FavoriteVideosResponseCallback), and requestState, the state of a favourite switch
 * started from the list, which the screen observes as favoritesToggledLiveData.
 */
class FavoriteVideoViewModel(val repository: FavoriteVideoFetcher) : ViewModel() {
    val memoryStorage: PreferencesManager = ServiceProvider.provideUserStorage()
    val settingsStore: PreferencesManager = ServiceProvider.providePreferences()

    val videos = MutableLiveData<List<FavoriteVideoModel.VideoData>?>()
    val workoutsLiveData: LiveData<List<FavoriteVideoModel.VideoData>?> get() = videos

    val loadState = MutableLiveData<RequestState>()

    val requestState = MutableLiveData<RequestState>()
    val favoritesToggledLiveData: LiveData<RequestState> get() = requestState
}

/** The store's SharedPreferences, for reads with a default. */
fun PreferencesManager.preferences(): SharedPreferences = sharedPreferences

/** Told which favourite was tapped (its video id and list position). */
interface FavoriteVideoSelectionListener {
    fun onVideoSelected(workoutType: Int, position: Int)
}
