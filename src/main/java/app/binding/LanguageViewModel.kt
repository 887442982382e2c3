package app.binding

import androidx.lifecycle.ViewModel
import app.dialog.PreferencesManager
import com.fenvetix.pepperapp.ServiceProvider

/**
 * The party info sheet's view model (PartyActionFragment): the stored preferences whose
 * first-time info flags its buttons clear.
 */
class LanguageViewModel : ViewModel() {
    val preferences: PreferencesManager = ServiceProvider.provideUserStorage()
}
