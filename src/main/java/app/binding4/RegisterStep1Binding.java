/*
 * Inflates or wraps fragment_register_step_1 and gathers its inputs, two password toggles and the
 * Next button into one holder. bind looks up each required id in a fixed order inside a labelled
 * block. The first miss breaks out with id still set to that view, and the method throws, naming
 * it. The password's show/hide icon is searched for inside its own container and paired with it in
 * PasswordToggle. The constructor is private, so inflate and bind are the only ways to get an
 * instance.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.peppermove.home.ems.training.R;

/**
 * The views of fragment_register_step_1, the first registration page: user name, e-mail, the
 * password twice with their show/hide toggles, and the Next button.
 */
public final class RegisterStep1Binding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final ScrollView scrollViewRegistre1;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText etRegisterStep1Password;

  /**
   * Groups the show/hide container with the icon found inside it; the repeat field's toggle is
   * instead a plain ImageView found from the root.
   */
  @NonNull
  public final PasswordToggle passwordToggleContainer;

  @NonNull
  public final EditText etRegisterStep1RepeatPassword;

  @NonNull
  public final ImageView repeatPasswordToggle;

  @NonNull
  public final TextView btnRegisterNext;

  /** The container of the password's show/hide icon. */
  public static final class PasswordToggle {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final View passwordToggle;

    PasswordToggle(@NonNull FrameLayout root, @NonNull View passwordToggle) {
      this.root = root;
      this.passwordToggle = passwordToggle;
    }
  }

  private RegisterStep1Binding(@NonNull ScrollView root, @NonNull EditText usernameInput,
      @NonNull EditText emailInput, @NonNull EditText etRegisterStep1Password,
      @NonNull PasswordToggle passwordToggleContainer,
      @NonNull EditText etRegisterStep1RepeatPassword, @NonNull ImageView repeatPasswordToggle,
      @NonNull TextView btnRegisterNext) {
    this.root = root;
    // The root is exposed under a second name; both fields refer to the same ScrollView.
    this.scrollViewRegistre1 = root;
    this.usernameInput = usernameInput;
    this.emailInput = emailInput;
    this.etRegisterStep1Password = etRegisterStep1Password;
    this.passwordToggleContainer = passwordToggleContainer;
    this.etRegisterStep1RepeatPassword = etRegisterStep1RepeatPassword;
    this.repeatPasswordToggle = repeatPasswordToggle;
    this.btnRegisterNext = btnRegisterNext;
  }

  @NonNull
  public static RegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller attaches the returned root.
    return bind(inflater.inflate(R.layout.fragment_register_step_1, null, false));
  }

  @NonNull
  public static RegisterStep1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etRegisterStep1Username;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.etRegisterStep1Mail;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.etRegisterStep1Password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.compPasswordShowHideRegister;
      FrameLayout toggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainer == null) {
        break missingId;
      }

      id = R.id.ivPasswordShowHideRegister;
      // Searched under toggleContainer, so a view with this id elsewhere in the layout is not
      // matched.
      View toggle = ViewBindings.findChildViewById(toggleContainer, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.etRegisterStep1RepeatPassword;
      EditText repeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = R.id.ivRepeatPasswordShowHideRegister;
      ImageView repeatToggle = ViewBindings.findChildViewById(rootView, id);
      if (repeatToggle == null) {
        break missingId;
      }

      id = R.id.btnRegisterNext;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. The toggle pair is built only here,
      // after both of its views were found.
      return new RegisterStep1Binding((ScrollView) rootView, usernameInput, emailInput, password,
          new PasswordToggle(toggleContainer, toggle), repeatPassword, repeatToggle, next);
    }
    // Reached only through a break; getResourceName turns the numeric id into the resource's name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
