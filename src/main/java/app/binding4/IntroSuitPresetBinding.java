/*
 * Inflates activity_intro_suit_preset and gathers its three preset cards and the continue button
 * into one immutable holder. inflate looks each id up in turn under the root. The first lookup
 * that finds nothing ends the chain, and the method throws, naming that id. A caller therefore
 * gets either every field non-null or no binding at all. The root is inflated without a parent, so
 * the caller must attach it.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

/**
 * The views of activity_intro_suit_preset: the strength, cardio and relax preset cards and the
 * continue button.
 */
public final class IntroSuitPresetBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout strengthCard;

  @NonNull
  public final LinearLayout cardioCard;

  @NonNull
  public final LinearLayout relaxCard;

  @NonNull
  public final TextView continueButton;

  public IntroSuitPresetBinding(@NonNull LinearLayout root, @NonNull LinearLayout strengthCard,
      @NonNull LinearLayout cardioCard, @NonNull LinearLayout relaxCard,
      @NonNull TextView continueButton) {
    this.root = root;
    this.strengthCard = strengthCard;
    this.cardioCard = cardioCard;
    this.relaxCard = relaxCard;
    this.continueButton = continueButton;
  }

  @NonNull
  public static IntroSuitPresetBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_intro_suit_preset, null, false);
    // id always holds the id being looked up, so after a break it still names the view that was
    // absent.
    int id = R.id.llSuitPresetStrength;
    missingId: {
      LinearLayout strengthCard = ViewBindings.findChildViewById(root, id);
      if (strengthCard == null) {
        break missingId;
      }
      id = R.id.llSuitPresetCardio;
      LinearLayout cardioCard = ViewBindings.findChildViewById(root, id);
      if (cardioCard == null) {
        break missingId;
      }
      id = R.id.llSuitPresetRelax;
      LinearLayout relaxCard = ViewBindings.findChildViewById(root, id);
      if (relaxCard == null) {
        break missingId;
      }
      id = R.id.btnContinueWithSuitPreset;
      TextView continueButton = ViewBindings.findChildViewById(root, id);
      if (continueButton == null) {
        break missingId;
      }
      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // with ClassCastException here.
      return new IntroSuitPresetBinding((LinearLayout) root, strengthCard, cardioCard, relaxCard, continueButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
