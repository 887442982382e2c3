/*
 * Builds a PartyLinkViewModel for the stored party code, taking fresh settings and tracking
 * dependencies from ServiceProvider on each create call.
 */
package app.binding2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.PartyLinkViewModel
import com.fenvetix.pepperapp.ServiceProvider

class PartyViewModelFactory(val partyCode: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val settingsStore = ServiceProvider.provideSettingsStore()
        val analyticsTracker = ServiceProvider.provideTrackingRepository()
        // modelClass is never checked, so every request gets a PartyLinkViewModel cast to T.
        @Suppress("UNCHECKED_CAST")
        return PartyLinkViewModel(partyCode, settingsStore, analyticsTracker) as T
    }
}
