/*
 * Holds the views of the connect-the-suit manual: a frame root, a background image, three step
 * indicator images, and a step title and step text, each paired with a second TextView. The
 * constructor only stores the references it is given, so the code that finds the views is what
 * makes them non-null. The root stays private and is reached only through getRoot.
 */
package app.binding4;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The connect-the-suit manual inside comp_bluetooth_connect (compBluetoothConnectManual): the step
 * image, the step title and text (each with its second line) and the three step indicators.
 */
public final class ManualBinding {
  /**
   * Private, unlike every other field here; getRoot is its only accessor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvStepTitleAlt;

  @NonNull
  public final ImageView imgStep1;

  @NonNull
  public final ImageView imgStep2;

  @NonNull
  public final ImageView imgStep3;

  @NonNull
  public final TextView tvStepText;

  @NonNull
  public final TextView tvStepTextAlt;

  public ManualBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBackground,
      @NonNull TextView tvStepTitle, @NonNull TextView tvStepTitleAlt, @NonNull ImageView imgStep1,
      @NonNull ImageView imgStep2, @NonNull ImageView imgStep3, @NonNull TextView tvStepText,
      @NonNull TextView tvStepTextAlt) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.tvStepTitle = tvStepTitle;
    this.tvStepTitleAlt = tvStepTitleAlt;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.imgStep3 = imgStep3;
    this.tvStepText = tvStepText;
    this.tvStepTextAlt = tvStepTextAlt;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
