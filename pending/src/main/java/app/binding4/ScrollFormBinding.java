package app.binding4;

import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.binding1.ActionBarBinding;

/**
 * Holds the form views as passed in. This class has no bind method, so callers must find every
 * view and check it for null themselves.
 */
public final class ScrollFormBinding {
  public final ScrollView root;

  public final TextView forgotPassword;

  public final TextView loginButton;

  public final CheckBoxBinding headerSocial;

  public final CompTextBinding layoutHeader;

  public final ActionBarBinding sectionStyleHeader;

  public final TextView subtitle;

  public final EditText emailInput;

  public final EditText passwordInput;

  public final TextView loginText1;

  public final TextView loginText2;

  public final TextView loginText3;

  public final TextView loginText4;

  public final TextView loginText5;

  /**
   * Nine parameters are TextView or EditText. Swapped arguments compile and bind the wrong view.
   */
  public ScrollFormBinding(ScrollView root, TextView forgotPassword, TextView loginButton,
      CheckBoxBinding headerSocial, CompTextBinding layoutHeader,
      ActionBarBinding sectionStyleHeader, TextView subtitle, EditText emailInput,
      EditText passwordInput, TextView loginText1, TextView loginText2, TextView loginText3,
      TextView loginText4, TextView loginText5) {
    this.root = root;
    this.forgotPassword = forgotPassword;
    this.loginButton = loginButton;
    this.headerSocial = headerSocial;
    this.layoutHeader = layoutHeader;
    this.sectionStyleHeader = sectionStyleHeader;
    this.subtitle = subtitle;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.loginText1 = loginText1;
    this.loginText2 = loginText2;
    this.loginText3 = loginText3;
    this.loginText4 = loginText4;
    this.loginText5 = loginText5;
  }
}
