/*
 * Holds the ScrollView root of the check layout and its three check boxes, found by id in inflate
 * and stored in a fixed order.
 */
package app.binding4;

import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

public final class ScrollCheckBoxesBinding {
  /**
   * First, second and third follow the constructor order that inflate uses: health check,
   * instruction manual, safety check.
   */
  public final CheckBox checkBoxFirst;
  public final CheckBox checkBoxSecond;
  public final CheckBox checkBoxThird;
  public final ScrollView scrollView;

  public ScrollCheckBoxesBinding(@NonNull ScrollView scrollView,
      @NonNull CheckBox checkBoxFirst, @NonNull CheckBox checkBoxSecond,
      @NonNull CheckBox checkBoxThird) {
    this.scrollView = scrollView;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
  }

  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that inflate cast from the layout root.
    return scrollView;
  }

  /** Inflates fragment_check_1 (detached) and binds its health, manual and safety check boxes. */
  @NonNull
  public static ScrollCheckBoxesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    android.view.View root = inflater.inflate(com.peppermove.home.ems.training.R.layout.fragment_check_1, null, false);
    // findViewById is generic, so each result is cast to CheckBox to fit its parameter; a view of
    // another type throws ClassCastException.
    return new ScrollCheckBoxesBinding((ScrollView) root,
        root.findViewById(com.peppermove.home.ems.training.R.id.checkboxHealthCheck),
        root.findViewById(com.peppermove.home.ems.training.R.id.checkboxInstructionManual),
        root.findViewById(com.peppermove.home.ems.training.R.id.checkboxSafetyCheck));
  }
}
