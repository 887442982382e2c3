/*
 * Base data binding for the wearable settings screen. It keeps the screen's views as final fields
 * and leaves to subclasses, through the abstract setters, how request state, pending state,
 * message and loading reach the views. The constructor passes 0 to ViewDataBinding as the count of
 * observed objects and stores the given views. Only the sync button is looked up here, by id under
 * the root. setHasSources is the one concrete setter, and it only records the flag without asking
 * for a rebind.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvetix.pepperapp.models.RequestState;
import com.google.android.material.button.MaterialButton;
import com.peppermove.home.ems.training.R;

/**
 * Binding of activity_settings_wearable (the wearable settings screen), with the views the screen
 * reads by name; HealthConnectCardBindingImpl fills it. The parameters follow the order that
 * HealthConnectCardBindingImpl passes them in.
 */
public abstract class SettingsWearableBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Values backing the setters; they are public, so they can also be read directly.
     */
    public boolean hasSources;
    public boolean loading;
    public RequestState requestState;
    public RequestState pendingRequestState;
    public String message;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView statusIcon;
    public final ConstraintLayout actionLayout;
    public final TextView actionText;
    public final MaterialButton actionButton;
    public final TextView progressText;
    public final ConstraintLayout progressLayout;
    public final ProgressBar progressBar;
    public final ProgressBar secondaryProgressBar;
    public final SettingsToolbarBinding stateBinding;
    public final MaterialButton syncButton;

    /**
     * The argument order differs from the field order: progressLayout comes before progressText.
     */
    public SettingsWearableBinding(Object component, View view, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, ImageView statusIcon, ConstraintLayout actionLayout, TextView actionText, MaterialButton actionButton, ConstraintLayout progressLayout, TextView progressText, ProgressBar progressBar, ProgressBar secondaryProgressBar, SettingsToolbarBinding stateBinding) {
        super(0, view, component);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.actionButton = actionButton;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.progressBar = progressBar;
        this.secondaryProgressBar = secondaryProgressBar;
        this.stateBinding = stateBinding;
        // findViewById returns null when the layout has no syncButton, so unlike the other fields
        // this one can be null.
        this.syncButton = view.findViewById(R.id.syncButton);
    }

    public abstract void setRequestState(RequestState requestState);

    public abstract void setPendingRequestState(RequestState requestState);

    public abstract void setMessage(String message);

    public abstract void setLoading(boolean loading);

    public void setHasSources(boolean hasSources) {
        this.hasSources = hasSources;
    }
}
