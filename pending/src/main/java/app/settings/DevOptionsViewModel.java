package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.core.AppState;
import app.dialog.PreferencesManager;

import com.fenvetix.pepperapp.App;

import org.jetbrains.annotations.NotNull;

/**
 * Every field is read once here from preferences, so a toggle must update both the field and its
 * key, as the click listeners do.
 */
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
        AppState scope = App.scope;
        PreferencesManager memory = App.application.getMemory();
        this.preferences = memory;
        // Each flag defaults to false when its key has never been written.
        this.videoSeekerEnabled = memory.getBoolean2("dev_options_video_seeker_enabled", false);
        this.debugMode = this.preferences.isSuitConnected();
        this.subscriptionActive = this.preferences.getBoolean2("dev_options_subscription_active", false);
        // Final, so this value is not refreshed after construction.
        this.intensityLevel = this.preferences.getBatteryLevel();
        this.simulatePelleNexFailed = this.preferences.getBoolean2("dev_options_simulate_rook_sdk_failed", false);
        this.customIntensity = this.preferences.getBoolean2("dev_options_custom_intensity", false);
    }
}
