/*
 * Declares the data-binding contract for a request-status screen: the view references it exposes
 * and the four variables a concrete binding must accept. The constructor only hands the component
 * and root view to ViewDataBinding and stores each view, and all update logic lives behind the
 * abstract setters.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvetix.pepperapp.models.RequestState;
import com.google.android.material.button.MaterialButton;

public abstract class RequestStatusBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These hold the current binding variables; this class never writes them, so they change only
     * through a subclass's setters or by direct assignment.
     */
    public boolean loading;
    public RequestState requestState;
    public RequestState pendingRequestState;
    public String message;
    public final ConstraintLayout alertLayout;
    public final TextView alertText;
    public final TextView alertText2;
    public final ImageView stateIcon;
    public final ConstraintLayout progressLayout;
    public final TextView messageText;
    public final MaterialButton downloadButton;
    public final ConstraintLayout contentLayout;
    public final TextView progressText;
    public final ProgressBar progressbar;
    public final ProgressBar progressView;
    /**
     * A nested binding for an included layout, typed as SettingsToolbarBinding.
     */
    public final SettingsToolbarBinding requestStateLayout;

    public abstract void setRequestState(RequestState requestState);

    public abstract void setPendingRequestState(RequestState requestState);

    public abstract void setMessage(String message);

    public abstract void setLoading(boolean loading);

    public RequestStatusBinding(Object component, View view, ConstraintLayout alertLayout, TextView alertText, TextView alertText2, ImageView stateIcon, ConstraintLayout progressLayout, TextView messageText, MaterialButton downloadButton, ConstraintLayout contentLayout, TextView progressText, ProgressBar progressbar, ProgressBar progressView, SettingsToolbarBinding requestStateLayout) {
        // No view argument is checked, so a null passed in is stored as it is and fails only when
        // a caller dereferences that field.
        super(0, view, component);
        this.alertLayout = alertLayout;
        this.alertText = alertText;
        this.alertText2 = alertText2;
        this.stateIcon = stateIcon;
        this.progressLayout = progressLayout;
        this.messageText = messageText;
        this.downloadButton = downloadButton;
        this.contentLayout = contentLayout;
        this.progressText = progressText;
        this.progressbar = progressbar;
        this.progressView = progressView;
        this.requestStateLayout = requestStateLayout;
    }
}
