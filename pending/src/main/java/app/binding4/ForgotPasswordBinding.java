package app.binding4;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The views of activity_forgot_password_new: step 1 (e-mail) and step 2 (code and new password),
 * the send button, the toolbar and the password show/hide toggles.
 */
public final class ForgotPasswordBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnSendRequest;

  @NonNull
  public final ResourceLookup layoutPasswordToggle;

  @NonNull
  public final ToolbarSignInBinding header;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText etResetCode;

  @NonNull
  public final EditText etResetPasswordPassword;

  @NonNull
  public final EditText etResetPasswordPasswordRepeat;

  @NonNull
  public final TextView labelResetPassword;

  @NonNull
  public final ImageView ivToggleRepeatPassword;

  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final ScrollView scrollViewForgotPassword;

  public ForgotPasswordBinding(@NonNull LinearLayout root, @NonNull TextView btnSendRequest,
      @NonNull ResourceLookup layoutPasswordToggle, @NonNull ToolbarSignInBinding header,
      @NonNull EditText editTextEmail, @NonNull EditText etResetCode,
      @NonNull EditText etResetPasswordPassword, @NonNull EditText etResetPasswordPasswordRepeat,
      @NonNull TextView labelResetPassword, @NonNull ImageView ivToggleRepeatPassword,
      @NonNull LinearLayout step1, @NonNull LinearLayout step2,
      @NonNull ScrollView scrollViewForgotPassword) {
    this.root = root;
    this.btnSendRequest = btnSendRequest;
    this.layoutPasswordToggle = layoutPasswordToggle;
    this.header = header;
    this.editTextEmail = editTextEmail;
    this.etResetCode = etResetCode;
    this.etResetPasswordPassword = etResetPasswordPassword;
    this.etResetPasswordPasswordRepeat = etResetPasswordPasswordRepeat;
    this.labelResetPassword = labelResetPassword;
    this.ivToggleRepeatPassword = ivToggleRepeatPassword;
    this.step1 = step1;
    this.step2 = step2;
    this.scrollViewForgotPassword = scrollViewForgotPassword;
  }
}
