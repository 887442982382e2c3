package app.binding4;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The foot of the second registration page: the terms and privacy policy text with its two links,
 * and the newsletter check box.
 */
public final class CompTextBinding {
  @NonNull
  public final TextView tvTermsAndPrivacyPolicy;

  @NonNull
  public final CheckBox newsletterCheckbox;

  public CompTextBinding(@NonNull TextView tvTermsAndPrivacyPolicy,
      @NonNull CheckBox newsletterCheckbox) {
    this.tvTermsAndPrivacyPolicy = tvTermsAndPrivacyPolicy;
    this.newsletterCheckbox = newsletterCheckbox;
  }
}
