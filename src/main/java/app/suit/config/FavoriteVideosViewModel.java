/*
 * Holds the state for a favorite-videos screen: the two data sources it is built with and LiveData
 * holders for request state, the videos response and delete state. There is no loading or deleting
 * logic here, so callers use the public sources directly and post results into these holders.
 */
package app.suit.config;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.party.PartyRepository;
import com.fenvetix.pepperapp.models.FavoriteVideoModel;
import com.fenvetix.pepperapp.models.RequestState;
import device.FavoriteVideoFetcher;

import org.jetbrains.annotations.NotNull;

public final class FavoriteVideosViewModel extends ViewModel {

    @NotNull
    public final PartyRepository repository;
    @NotNull
    public final FavoriteVideoFetcher sessionRepository;
    @NotNull
    public final MutableLiveData<RequestState> requestState;
    @NotNull
    public MutableLiveData<FavoriteVideoModel.VideosResponse> videosResponse;
    @NotNull
    public MutableLiveData<RequestState> deleteState;

    /**
     * Each holder is created empty, so observers can attach at once and receive nothing until a
     * value is posted.
     */
    public FavoriteVideosViewModel(@NotNull PartyRepository repository, @NotNull FavoriteVideoFetcher sessionRepository) {
        this.repository = repository;
        this.sessionRepository = sessionRepository;
        requestState = new MutableLiveData<>();
        videosResponse = new MutableLiveData<>();
        new MutableLiveData<>();
        deleteState = new MutableLiveData<>();
    }
}
