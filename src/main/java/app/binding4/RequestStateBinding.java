/*
 * Declares the data-binding base for a request-state view. It fixes the action button, label and
 * progress bar, and leaves the state, text and visibility setters to a subclass, which stores each
 * value in the matching m-field.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetix.pepperapp.models.RequestState;
import androidx.databinding.ViewDataBinding;

public abstract class RequestStateBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView label;

  public RequestState mState;

  public String mText;

  public boolean mVisible;

  @NonNull
  public final ProgressBar progressBar;

  public RequestStateBinding(Object _bindingComponent, View _root,
      Button actionButton, TextView label, ProgressBar progressBar) {
    // Zero local fields are passed, so ViewDataBinding has no observable fields to track.
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.label = label;
    this.progressBar = progressBar;
  }

  public abstract void setState(@Nullable RequestState state);

  public abstract void setText(@Nullable String text);

  public abstract void setVisible(boolean visible);
}
