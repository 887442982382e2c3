/*
 * Ignores modelClass and builds a new PartySelectTypeViewModel on ServiceProvider's preferences on
 * each call. If another class is asked for, the unchecked cast fails only where the caller uses
 * the result.
 */
package shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetix.pepperapp.ServiceProvider
import partyui.PartySelectTypeViewModel

/** Builds PartySelectTypeViewModel, the one class PartySelectTypeActivity asks it for. */
class PartySelectTypeViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PartySelectTypeViewModel(ServiceProvider.providePreferences()) as T
    }
}
