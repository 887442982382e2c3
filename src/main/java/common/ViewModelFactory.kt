package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.suit.config.FavoriteVideosViewModel
import com.fenvetix.pepperapp.ServiceProvider

/** Builds the workout details' view model over the party repository and the favourites repository. */
class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FavoriteVideosViewModel(
            ServiceProvider.provideTrackingRepository(),
            ServiceProvider.provideDeviceRepository()
        ) as T
}
