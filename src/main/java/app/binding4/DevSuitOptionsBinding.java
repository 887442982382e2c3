/*
 * Binds the developer suit-options layout: the static bind looks up each required child view under
 * a root view by resource ID, casts it to its expected widget type, and stores the results in
 * final fields of a new instance. The lookups run in a fixed order inside one labeled block. The
 * first null breaks out, and the code after the block turns the last recorded ID into a resource
 * name and throws a NullPointerException naming it. Three included sub-layouts are optional and
 * are bound only if found, while the preset-controls include is required and its own binding is
 * kept as a field.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.cast.p0_2;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.internal.cast.y1_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.peppermove.home.ems.training.R;

public final class DevSuitOptionsBinding {
  public final FrameLayout actSuitEmptySpace;

  /**
   * The view passed to bind, cast to ConstraintLayout; a root of another class makes bind throw
   * ClassCastException once the first child check has passed.
   */
  public final ConstraintLayout root;

  /**
   * Binding of the required preset-controls include, built by SuitPresetControlsBinding.bind
   * during this class's bind; it exposes only that include's load-preset row.
   */
  public final SuitPresetControlsBinding componentSuitPresetControls;

  public final ImageView decreaseFrequencyDevButton;

  public final ImageView decreasePulseNegeDevButton;

  public final ImageView decreasePulsePoseDevButton;

  public final ImageView decreasePulseWidthDevButton;

  public final FrameLayout ffSuitBackWrapper;

  public final FrameLayout ffSuitFrontWrapper;

  public final FrameLayout ffWorkoutSuitClose;

  public final ConstraintLayout freqContainerDevOptions;

  public final LinearProgressIndicator freqDevLoadingProgress;

  public final TextView frequencyDev;

  public final TextView frequencyDevApply;

  public final ImageView increaseFrequencyDevButton;

  public final ImageView increasePulseNegeDevButton;

  public final ImageView increasePulsePoseDevButton;

  public final ImageView increasePulseWidthDevButton;

  public final TextView pulseNegeDev;

  public final TextView pulsePoseDev;

  public final TextView pulseWidthDev;

  /**
   * Stores each argument as given, with no null checks; bind reaches this call only after every
   * required lookup returned non-null, so a direct caller must supply non-null views itself.
   */
  public DevSuitOptionsBinding(FrameLayout actSuitEmptySpace, ConstraintLayout root,
      SuitPresetControlsBinding componentSuitPresetControls,
      ImageView decreaseFrequencyDevButton,
      ImageView decreasePulseNegeDevButton,
      ImageView decreasePulsePoseDevButton,
      ImageView decreasePulseWidthDevButton,
      FrameLayout ffSuitBackWrapper, FrameLayout ffSuitFrontWrapper,
      FrameLayout ffWorkoutSuitClose,
      ConstraintLayout freqContainerDevOptions,
      LinearProgressIndicator freqDevLoadingProgress, TextView frequencyDev,
      TextView frequencyDevApply, ImageView increaseFrequencyDevButton,
      ImageView increasePulseNegeDevButton,
      ImageView increasePulsePoseDevButton,
      ImageView increasePulseWidthDevButton, TextView pulseNegeDev,
      TextView pulsePoseDev, TextView pulseWidthDev) {
    this.actSuitEmptySpace = actSuitEmptySpace;
    this.root = root;
    this.componentSuitPresetControls = componentSuitPresetControls;
    this.decreaseFrequencyDevButton = decreaseFrequencyDevButton;
    this.decreasePulseNegeDevButton = decreasePulseNegeDevButton;
    this.decreasePulsePoseDevButton = decreasePulsePoseDevButton;
    this.decreasePulseWidthDevButton = decreasePulseWidthDevButton;
    this.ffSuitBackWrapper = ffSuitBackWrapper;
    this.ffSuitFrontWrapper = ffSuitFrontWrapper;
    this.ffWorkoutSuitClose = ffWorkoutSuitClose;
    this.freqContainerDevOptions = freqContainerDevOptions;
    this.freqDevLoadingProgress = freqDevLoadingProgress;
    this.frequencyDev = frequencyDev;
    this.frequencyDevApply = frequencyDevApply;
    this.increaseFrequencyDevButton = increaseFrequencyDevButton;
    this.increasePulseNegeDevButton = increasePulseNegeDevButton;
    this.increasePulsePoseDevButton = increasePulsePoseDevButton;
    this.increasePulseWidthDevButton = increasePulseWidthDevButton;
    this.pulseNegeDev = pulseNegeDev;
    this.pulsePoseDev = pulsePoseDev;
    this.pulseWidthDev = pulseWidthDev;
  }

  /**
   * Fails fast: a missing required child yields a NullPointerException rather than a binding with
   * null fields, and a child of the wrong class yields ClassCastException at its cast. Nothing is
   * cached, so each call repeats every lookup.
   */
  public static DevSuitOptionsBinding bind(View rootView) {
    // Holds the ID of the lookup in progress; the code after the labeled block reads it to name
    // the missing view, so each required lookup must set it before it can break.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below; the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.actSuitEmptySpace;
      FrameLayout actSuitEmptySpace = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.actSuitEmptySpace);
      if (actSuitEmptySpace == null) {
        break missingId;
      }

      // Cast only after the first required child is confirmed, so a wrongly typed root that also
      // lacks actSuitEmptySpace reports the missing ID, not a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Optional includes: bound only when present in the layout
      View compSuitBack = ViewBindings.findChildViewById(rootView, R.id.compSuitBack);
      // These optional lookups leave id untouched because they never break; after them id still
      // names actSuitEmptySpace until the next required step overwrites it.
      if (compSuitBack != null) {
        y1_2.h(compSuitBack);
      }

      View compSuitConfigurationControls = ViewBindings.findChildViewById(rootView, R.id.compSuitConfigurationControls);
      if (compSuitConfigurationControls != null) {
        // A present include is still bound fully, so if it lacks one of its own children,
        // SuitConfigurationAllBinding.bind throws with that inner child's ID.
        SuitConfigurationAllBinding.bind(compSuitConfigurationControls);
      }

      View compSuitFront = ViewBindings.findChildViewById(rootView, R.id.compSuitFront);
      if (compSuitFront != null) {
        p0_2.g(compSuitFront);
      }

      // Required include: unlike the three above, a missing compSuitPresetControlsNew aborts the
      // bind, and its layout ID differs from the field name it fills.
      id = R.id.compSuitPresetControlsNew;
      View componentSuitPresetControls = ViewBindings.findChildViewById(rootView, R.id.compSuitPresetControlsNew);
      if (componentSuitPresetControls == null) {
        break missingId;
      }
      // Binding the include here also checks its own required children; a failure inside reports
      // the inner view's ID, not compSuitPresetControlsNew.
      SuitPresetControlsBinding componentSuitPresetControlsBinding =
          SuitPresetControlsBinding.bind(componentSuitPresetControls);

      id = R.id.decreaseFrequencyDevButton;
      ImageView decreaseFrequencyDevButton =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.decreaseFrequencyDevButton);
      if (decreaseFrequencyDevButton == null) {
        break missingId;
      }

      id = R.id.decreasePulseNegeDevButton;
      ImageView decreasePulseNegeDevButton =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.decreasePulseNegeDevButton);
      if (decreasePulseNegeDevButton == null) {
        break missingId;
      }

      id = R.id.decreasePulsePoseDevButton;
      ImageView decreasePulsePoseDevButton =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.decreasePulsePoseDevButton);
      if (decreasePulsePoseDevButton == null) {
        break missingId;
      }

      id = R.id.decreasePulseWidthDevButton;
      ImageView decreasePulseWidthDevButton =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.decreasePulseWidthDevButton);
      if (decreasePulseWidthDevButton == null) {
        break missingId;
      }

      id = R.id.ffSuitBackWrapper;
      FrameLayout ffSuitBackWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ffSuitBackWrapper);
      if (ffSuitBackWrapper == null) {
        break missingId;
      }

      id = R.id.ffSuitFrontWrapper;
      FrameLayout ffSuitFrontWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ffSuitFrontWrapper);
      if (ffSuitFrontWrapper == null) {
        break missingId;
      }

      id = R.id.ffWorkoutSuitClose;
      FrameLayout ffWorkoutSuitClose = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ffWorkoutSuitClose);
      if (ffWorkoutSuitClose == null) {
        break missingId;
      }

      id = R.id.freqContainerDevOptions;
      ConstraintLayout freqContainerDevOptions =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.freqContainerDevOptions);
      if (freqContainerDevOptions == null) {
        break missingId;
      }

      id = R.id.freqDevLoadingProgress;
      LinearProgressIndicator freqDevLoadingProgress =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.freqDevLoadingProgress);
      if (freqDevLoadingProgress == null) {
        break missingId;
      }

      // freqLabel, ivCloseBtn and the three pulse labels are required like the rest, so their
      // absence throws with their ID, but none of them is passed to the constructor.
      id = R.id.freqLabel;
      TextView freqLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.freqLabel);
      if (freqLabel == null) {
        break missingId;
      }

      id = R.id.frequencyDev;
      TextView frequencyDev = (TextView) ViewBindings.findChildViewById(rootView, R.id.frequencyDev);
      if (frequencyDev == null) {
        break missingId;
      }

      id = R.id.frequencyDevApply;
      TextView frequencyDevApply = (TextView) ViewBindings.findChildViewById(rootView, R.id.frequencyDevApply);
      if (frequencyDevApply == null) {
        break missingId;
      }

      id = R.id.increaseFrequencyDevButton;
      ImageView increaseFrequencyDevButton =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.increaseFrequencyDevButton);
      if (increaseFrequencyDevButton == null) {
        break missingId;
      }

      id = R.id.increasePulseNegeDevButton;
      ImageView increasePulseNegeDevButton =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.increasePulseNegeDevButton);
      if (increasePulseNegeDevButton == null) {
        break missingId;
      }

      id = R.id.increasePulsePoseDevButton;
      ImageView increasePulsePoseDevButton =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.increasePulsePoseDevButton);
      if (increasePulsePoseDevButton == null) {
        break missingId;
      }

      id = R.id.increasePulseWidthDevButton;
      ImageView increasePulseWidthDevButton =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.increasePulseWidthDevButton);
      if (increasePulseWidthDevButton == null) {
        break missingId;
      }

      // Same presence check as freqLabel: absence aborts the bind, and the view is not handed to
      // the constructor.
      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCloseBtn);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.pulseNegeDev;
      TextView pulseNegeDev = (TextView) ViewBindings.findChildViewById(rootView, R.id.pulseNegeDev);
      if (pulseNegeDev == null) {
        break missingId;
      }

      // Label check only; a missing pulseNegeLabel throws even when pulseNegeDev was found.
      id = R.id.pulseNegeLabel;
      TextView pulseNegeLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.pulseNegeLabel);
      if (pulseNegeLabel == null) {
        break missingId;
      }

      id = R.id.pulsePoseDev;
      TextView pulsePoseDev = (TextView) ViewBindings.findChildViewById(rootView, R.id.pulsePoseDev);
      if (pulsePoseDev == null) {
        break missingId;
      }

      id = R.id.pulsePoseLabel;
      TextView pulsePoseLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.pulsePoseLabel);
      if (pulsePoseLabel == null) {
        break missingId;
      }

      id = R.id.pulseWidthDev;
      TextView pulseWidthDev = (TextView) ViewBindings.findChildViewById(rootView, R.id.pulseWidthDev);
      if (pulseWidthDev == null) {
        break missingId;
      }

      id = R.id.pulseWidthLabel;
      TextView pulseWidthLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.pulseWidthLabel);
      if (pulseWidthLabel == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. Argument order must match the
      // constructor exactly, since long runs of ImageView and TextView parameters would accept a
      // swap without a compile error.
      return new DevSuitOptionsBinding(actSuitEmptySpace, root, componentSuitPresetControlsBinding,
          decreaseFrequencyDevButton, decreasePulseNegeDevButton, decreasePulsePoseDevButton,
          decreasePulseWidthDevButton, ffSuitBackWrapper, ffSuitFrontWrapper, ffWorkoutSuitClose,
          freqContainerDevOptions, freqDevLoadingProgress, frequencyDev, frequencyDevApply,
          increaseFrequencyDevButton, increasePulseNegeDevButton, increasePulsePoseDevButton,
          increasePulseWidthDevButton, pulseNegeDev, pulsePoseDev, pulseWidthDev);
    }
    // Runs only after a break. getResourceName turns the recorded int into its full name of the
    // form package:id/entry, so a missing decreaseFrequencyDevButton ends the message with
    // id/decreaseFrequencyDevButton.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; only the first missing view in
    // lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
