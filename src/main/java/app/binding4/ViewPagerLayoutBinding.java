/*
 * Holds the survey screen's views: its LinearLayout root, a ToolbarSignInBinding over the included
 * toolbar, a progress bar and a SwipeBlockedViewPager, all found by inflate in one pass over a
 * detached tree.
 */
package app.binding4;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.fenvetix.pepperapp.utils.widget.viewpager.SwipeBlockedViewPager;

public final class ViewPagerLayoutBinding {
  public final LinearLayout rootLayout;
  public final ToolbarSignInBinding includedBinding;
  public final ProgressBar progressBar;
  public final SwipeBlockedViewPager viewPager;

  public ViewPagerLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ToolbarSignInBinding includedBinding, @NonNull ProgressBar progressBar,
      @NonNull SwipeBlockedViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.includedBinding = includedBinding;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  /** Inflates activity_survey (detached): its sign-in toolbar, progress bar and swipe-blocked pager. */
  @NonNull
  public static ViewPagerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    android.view.View root = inflater.inflate(com.peppermove.home.ems.training.R.layout.activity_survey, null, false);
    // The toolbar binding comes from the surveyToolbar include. progressBar and viewPager are cast
    // through the generic findViewById to their parameter types, so a view of the wrong type
    // throws ClassCastException.
    return new ViewPagerLayoutBinding((LinearLayout) root,
        ToolbarSignInBinding.bind(root.findViewById(com.peppermove.home.ems.training.R.id.surveyToolbar)),
        root.findViewById(com.peppermove.home.ems.training.R.id.progressBar),
        root.findViewById(com.peppermove.home.ems.training.R.id.viewPager));
  }
}
