package app.binding4;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * The views of activity_login: the sign-in toolbar, the e-mail and password fields and the
 * password show/hide toggle.
 */
public final class LoginBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ResourceLookup passwordToggle;

  @NonNull
  public final ToolbarSignInBinding signIn;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  public LoginBinding(@NonNull LinearLayout root, @NonNull ResourceLookup passwordToggle,
      @NonNull ToolbarSignInBinding signIn, @NonNull EditText etEmail, @NonNull EditText etPassword) {
    this.root = root;
    this.passwordToggle = passwordToggle;
    this.signIn = signIn;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
  }
}
