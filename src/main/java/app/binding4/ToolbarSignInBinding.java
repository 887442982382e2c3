/*
 * Binds the sign-in toolbar's back icon and title. bind finds both under the root and keeps the
 * root as a LinearLayout, while the two-argument constructor leaves root null. The title is
 * exposed through its field and through two getters that return the same view.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

public final class ToolbarSignInBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /** The title, as the onboarding screens name it. */
  @NonNull
  public TextView getTitleText() {
    return title;
  }

  /** The title, as the screens that set a header text name it. */
  @NonNull
  public TextView getTvHeader() {
    return title;
  }

  /** The toolbar's own view (null when built from the two views alone). */
  public final LinearLayout root;

  /**
   * Leaves root null, so code that reads root must know which constructor built the binding.
   */
  public ToolbarSignInBinding(@NonNull ImageView signInBackIcon,
      @NonNull TextView signInToolbarTitle) {
    this.icon = signInBackIcon;
    this.title = signInToolbarTitle;
    this.root = null;
  }

  public ToolbarSignInBinding(@NonNull ImageView signInBackIcon,
      @NonNull TextView signInToolbarTitle, @NonNull LinearLayout root) {
    this.icon = signInBackIcon;
    this.title = signInToolbarTitle;
    this.root = root;
  }

  /**
   * If the icon is missing the exception names R.id.ivToolbarBackIconSignIn; if only the title is
   * missing, it names R.id.tvToolbarTitle.
   */
  @NonNull
  public static ToolbarSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivToolbarBackIconSignIn;
      ImageView ivToolbarBackIconSignIn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBackIconSignIn == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when both views were found.
      LinearLayout tvToolbar = (LinearLayout) rootView;

      return new ToolbarSignInBinding(ivToolbarBackIconSignIn, tvToolbarTitle, tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
