/*
 * Holds a party repository and a request-state LiveData that starts empty. It has no methods of
 * its own, so callers reach the repository directly through the public field.
 */
package app.suit.config;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.party.PartyRepository;
import com.fenvetix.pepperapp.models.RequestState;

import org.jetbrains.annotations.NotNull;

public final class PartyViewModel2 extends ViewModel {

    @NotNull
    public final PartyRepository repository;
    @NotNull
    public final MutableLiveData<RequestState> requestState;


    public PartyViewModel2(@NotNull PartyRepository repository) {
        this.repository = repository;
        requestState = new MutableLiveData<>();
    }

}
