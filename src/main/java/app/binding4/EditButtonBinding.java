/*
 * Holds a ConstraintLayout root together with an input field, a button and a nested
 * CompRecyclerBinding, all set once by the constructor with no null checks.
 */
package app.binding4;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class EditButtonBinding {
  public final ConstraintLayout root;

  public final CompRecyclerBinding section;

  public final EditText input;

  public final MaterialButton button;

  public EditButtonBinding(ConstraintLayout root, CompRecyclerBinding section, EditText input,
      MaterialButton button) {
    this.root = root;
    this.section = section;
    this.input = input;
    this.button = button;
  }
}
