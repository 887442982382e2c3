package partyui

import androidx.lifecycle.ViewModel
import app.dialog.PreferencesManager

/** The type screen's view model: the preferences that remember the screen's info was shown. */
class PartySelectTypeViewModel(val preferences: PreferencesManager) : ViewModel()
