package partyui

import androidx.lifecycle.Observer
import app.binding.LiveDataObserver
import com.fenvetix.pepperapp.categories.FunctionObserver

/**
 * The observer of PartyCreateViewModel.requestState: LiveDataObserver's code 0 (spinner, into the
 * lobby on success, a toast on failure), as an Observer.
 */
class CreateRequestStateHandler(code: Int, target: Any) :
    Observer<Any?> by FunctionObserver(LiveDataObserver(code, target))
