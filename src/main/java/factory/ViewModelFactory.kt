package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.training.TrainingRepository
import com.fenvetix.pepperapp.ServiceProvider
import training.TrainingViewModel

/** Builds the session-statistics view model over the profile API (whatever class is asked for). */
class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TrainingViewModel(TrainingRepository(ServiceProvider.provideProfileApi())) as T
}
