/*
 * Holds the developer-options screen state, read once from the application's PreferencesManager
 * when the view model is constructed. Click listeners change the public flags directly and write
 * preferences themselves, while this class never writes them back. It also exposes
 * simulatePelleNexFailed under service-enabled accessors and starts two dialogs by running
 * listeners with action id 1.
 */
package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScope;
import app.dialog.PreferencesManager;

import app.binding.MultiActionClickListener;
import app.binding.PartyOptionsClickListener;
import com.fenvetix.pepperapp.App;
import com.fenvetix.pepperapp.settings.SettingsDevOptionsActivity;

import org.jetbrains.annotations.NotNull;

public final class DevOptionsViewModel extends ViewModel {
    @NotNull
    public final PreferencesManager preferences;
    public boolean videoSeekerEnabled;
    public boolean debugMode;
    public boolean subscriptionActive;
    public final int intensityLevel;
    public boolean simulatePelleNexFailed;
    public boolean customIntensity;
    @NotNull
    public final MutableLiveData<String> messages = new MutableLiveData();

    public DevOptionsViewModel() {
        CoroutineScope scope = App.scope;
        PreferencesManager memory = App.application.getMemory();
        this.preferences = memory;
        this.videoSeekerEnabled = memory.getBoolean2("dev_options_video_seeker_enabled", false);
        // debugMode comes from the suit-connected state, not from a stored dev-options key.
        this.debugMode = this.preferences.isSuitConnected();
        this.subscriptionActive = this.preferences.getBoolean2("dev_options_subscription_active", false);
        // intensityLevel is final and taken from the battery level, so it keeps its constructor
        // value for the view model's lifetime.
        this.intensityLevel = this.preferences.getBatteryLevel();
        this.simulatePelleNexFailed = this.preferences.getBoolean2("dev_options_simulate_rook_sdk_failed", false);
        this.customIntensity = this.preferences.getBoolean2("dev_options_custom_intensity", false);
    }

    /** simulatePelleNexFailed under the name the screen's service switch reads and sets. */
    public boolean getServiceEnabled() {
        return this.simulatePelleNexFailed;
    }

    public void setServiceEnabled(boolean value) {
        // Only the in-memory flag changes here; the stored dev_options_simulate_rook_sdk_failed
        // value is left as it was.
        this.simulatePelleNexFailed = value;
    }

    /** The start-date picker (PartyOptionsClickListener's developer-settings branch). */
    public void openPartyOptionsDialog(SettingsDevOptionsActivity activity) {
        // onClick receives a null view, so the listener's branch for id 1 must not dereference its
        // view argument.
        new PartyOptionsClickListener(activity, 1).onClick(null);
    }

    /** Clears the custom start date (MultiActionClickListener's developer-settings branch). */
    public void openMultiUserDialog(SettingsDevOptionsActivity activity) {
        new MultiActionClickListener(activity, 1).onClick(null);
    }
}
