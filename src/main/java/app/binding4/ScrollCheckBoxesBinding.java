package app.binding4;

import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

/**
 * Holds a scroll view and three check boxes. The constructor takes the scroll view first, then the
 * boxes in field order.
 */
public final class ScrollCheckBoxesBinding {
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
}
