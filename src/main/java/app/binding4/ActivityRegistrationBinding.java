/*
 * Binds the registration screen's views. inflate inflates activity_registration without a parent
 * and passes its root to bind. bind finds the toolbar include, the progress bar, its text and the
 * pager, in that order, and only then calls the private constructor. The toolbar include gets its
 * own ToolbarSignInBinding. Any missing view ends bind with a NullPointerException, so a binding
 * never holds a null field.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peppermove.home.ems.training.R;

/**
 * The views of activity_registration: the sign-in toolbar, the progress bar with its "n/2" text
 * and the pager that holds the two registration steps.
 */
public final class ActivityRegistrationBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ToolbarSignInBinding toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityRegistrationBinding(@NonNull LinearLayout root,
      @NonNull ToolbarSignInBinding toolbar, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull ViewPager viewPager) {
    this.root = root;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_registration, null, false));
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break out of this labelled block therefore
    // leaves id holding the lookup that failed. For example, a missing pager leaves id at
    // R.id.vpRegistration for the message below.
    missingId: {
      id = R.id.compToolbarRegistration;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the other three lookups run.
      ToolbarSignInBinding toolbarBinding = ToolbarSignInBinding.bind(toolbar);

      id = R.id.pbRegistration;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvRegistrationProgress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.vpRegistration;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityRegistrationBinding((LinearLayout) rootView, toolbarBinding, progressBar,
          progressText, viewPager);
    }
    // Reached only through a break, after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
