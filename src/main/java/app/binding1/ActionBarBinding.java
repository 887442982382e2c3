/*
 * Holds the nine views of the registration body-type choice, three per option: the option itself,
 * its icon and its label. They are public final fields that are set once by the constructor and
 * never change. The class looks nothing up itself; whoever builds it passes views already found.
 * The @NonNull marks are not checked at run time, so a null argument is stored as given.
 */
package app.binding1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The body-type choice of the second registration page: for male, female and other, the option
 * itself, its icon and its label.
 */
public final class ActionBarBinding {
  @NonNull
  public final View maleOption;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final TextView maleLabel;

  @NonNull
  public final View femaleOption;

  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final TextView femaleLabel;

  @NonNull
  public final View otherOption;

  @NonNull
  public final ImageView otherIcon;

  @NonNull
  public final TextView otherLabel;

  /**
   * Arguments come option by option (male, female, then other) and, within each option, view,
   * icon, label. Two arguments of the same type can be swapped and still compile, but each would
   * then bind the other's view.
   */
  public ActionBarBinding(@NonNull View maleOption, @NonNull ImageView maleIcon,
      @NonNull TextView maleLabel, @NonNull View femaleOption, @NonNull ImageView femaleIcon,
      @NonNull TextView femaleLabel, @NonNull View otherOption, @NonNull ImageView otherIcon,
      @NonNull TextView otherLabel) {
    this.maleOption = maleOption;
    this.maleIcon = maleIcon;
    this.maleLabel = maleLabel;
    this.femaleOption = femaleOption;
    this.femaleIcon = femaleIcon;
    this.femaleLabel = femaleLabel;
    this.otherOption = otherOption;
    this.otherIcon = otherIcon;
    this.otherLabel = otherLabel;
  }
}
