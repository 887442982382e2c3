package app.binding

import androidx.lifecycle.ViewModel
import app.dialog.PreferencesManager
import app.party.PartySocket
import com.fenvetix.pepperapp.ServiceProvider

/**
 * The party tab's view model (PartyActivity, built by SettingsViewModelFactory): the party socket
 * and the stored preferences whose first-time info flags the create and join cards read.
 */
class SettingsViewModel(val partySocket: PartySocket) : ViewModel() {
    val preferences: PreferencesManager = ServiceProvider.provideUserStorage()
}
