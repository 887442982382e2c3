/*
 * Holds the views of a scrolling form: email and password inputs, date, height and weight buttons,
 * close and continue buttons, a hint, and three nested bindings, all assigned once by the
 * constructor.
 */
package app.binding4;

import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.binding1.ActionBarBinding;

public final class ScrollFormBinding {
  public final ScrollView root;

  public final TextView closeButton;

  public final TextView continueButton;

  public final CheckBoxBinding privacyPolicy;

  public final CompTextBinding termsSection;

  /**
   * Typed as ActionBarBinding from app.binding1, the only nested binding here taken from outside
   * this package.
   */
  public final ActionBarBinding sexSelection;

  public final TextView hintText;

  public final EditText emailInput;

  public final EditText passwordInput;

  public final TextView dateOfBirthField;

  public final TextView heightCmButton;

  public final TextView heightFtButton;

  public final TextView weightKgButton;

  public final TextView weightLbButton;

  /**
   * Takes fourteen arguments with long runs of TextView parameters, so callers must keep their
   * order; nothing here checks for null.
   */
  public ScrollFormBinding(ScrollView root, TextView closeButton, TextView continueButton,
      CheckBoxBinding privacyPolicy, CompTextBinding termsSection,
      ActionBarBinding sexSelection, TextView hintText, EditText emailInput,
      EditText passwordInput, TextView dateOfBirthField, TextView heightCmButton, TextView heightFtButton,
      TextView weightKgButton, TextView weightLbButton) {
    this.root = root;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.privacyPolicy = privacyPolicy;
    this.termsSection = termsSection;
    this.sexSelection = sexSelection;
    this.hintText = hintText;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.dateOfBirthField = dateOfBirthField;
    this.heightCmButton = heightCmButton;
    this.heightFtButton = heightFtButton;
    this.weightKgButton = weightKgButton;
    this.weightLbButton = weightLbButton;
  }
}
