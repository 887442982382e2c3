/*
 * Holds one AppCompatCheckBox given by the caller in a public final field and does no view lookup
 * of its own.
 */
package app.binding4;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

public final class CheckBoxBinding {
  public final AppCompatCheckBox checkBox;

  public CheckBoxBinding(@NonNull AppCompatCheckBox checkBox) {
    this.checkBox = checkBox;
  }
}
