/*
 * Declares the view references of the video filter bottom sheet: an apply button, a close
 * FrameLayout, a reset label and option labels grouped by duration, suit mode, level and body
 * part. The abstract class only stores the views handed to its constructor. inflate lets the
 * data-binding mapper pick the concrete subclass, which finds the views and calls that
 * constructor.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FilterSheetBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Assigned in the static initializer rather than at the declaration, so it is not a compile-time
   * constant and reads of it are not inlined into other classes.
   */
  public static final int ZERO;

  /**
   * Fields are declared alphabetically, so each option group is spread through the list; the name
   * prefix (filterDuration, filterSuitMode, filterLevel, filterBodyPart) or the range words show
   * which group a label belongs to.
   */
  @NonNull
  public final ExtendedFloatingActionButton applyButton;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final TextView filterAllLevels;

  @NonNull
  public final TextView filterBodyPartAbsAndCore;

  @NonNull
  public final TextView filterBodyPartAll;

  @NonNull
  public final TextView filterBodyPartArmsAndShoulders;

  @NonNull
  public final TextView filterBodyPartGlutesAndLegs;

  @NonNull
  public final TextView filterDurationAll;

  @NonNull
  public final TextView filterFifteenToTwenty;

  @NonNull
  public final TextView filterFiveToTen;

  @NonNull
  public final TextView filterLevelAdvanced;

  @NonNull
  public final TextView filterSuitModeAll;

  @NonNull
  public final TextView filterSuitModeCardio;

  @NonNull
  public final TextView filterSuitModeNoSuit;

  @NonNull
  public final TextView filterSuitModeRelax;

  @NonNull
  public final TextView filterSuitModeStrength;

  @NonNull
  public final TextView filterTenToFifteen;

  @NonNull
  public final TextView filterTwentyPlus;

  @NonNull
  public final TextView resetFilters;

  static {
    ZERO = 0;
  }

  /**
   * Views arrive in the same alphabetical order as the fields, and a subclass must pass each one
   * in its matching position. Every parameter after closeButton is a TextView, so swapping two
   * arguments still compiles and silently binds the wrong label.
   */
  public FilterSheetBinding(Object _bindingComponent, View _root,
      ExtendedFloatingActionButton applyButton, FrameLayout closeButton,
      TextView filterAllLevels, TextView filterBodyPartAbsAndCore, TextView filterBodyPartAll,
      TextView filterBodyPartArmsAndShoulders, TextView filterBodyPartGlutesAndLegs,
      TextView filterDurationAll, TextView filterFifteenToTwenty, TextView filterFiveToTen,
      TextView filterLevelAdvanced, TextView filterSuitModeAll, TextView filterSuitModeCardio,
      TextView filterSuitModeNoSuit, TextView filterSuitModeRelax, TextView filterSuitModeStrength,
      TextView filterTenToFifteen, TextView filterTwentyPlus, TextView resetFilters) {
    super(0, _root, _bindingComponent);
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.filterAllLevels = filterAllLevels;
    this.filterBodyPartAbsAndCore = filterBodyPartAbsAndCore;
    this.filterBodyPartAll = filterBodyPartAll;
    this.filterBodyPartArmsAndShoulders = filterBodyPartArmsAndShoulders;
    this.filterBodyPartGlutesAndLegs = filterBodyPartGlutesAndLegs;
    this.filterDurationAll = filterDurationAll;
    this.filterFifteenToTwenty = filterFifteenToTwenty;
    this.filterFiveToTen = filterFiveToTen;
    this.filterLevelAdvanced = filterLevelAdvanced;
    this.filterSuitModeAll = filterSuitModeAll;
    this.filterSuitModeCardio = filterSuitModeCardio;
    this.filterSuitModeNoSuit = filterSuitModeNoSuit;
    this.filterSuitModeRelax = filterSuitModeRelax;
    this.filterSuitModeStrength = filterSuitModeStrength;
    this.filterTenToFifteen = filterTenToFifteen;
    this.filterTwentyPlus = filterTwentyPlus;
    this.resetFilters = resetFilters;
  }

  /** Inflates fragment_bottom_dialog_video_filter and binds it through the data-binding mapper. */
  @NonNull
  public static FilterSheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // The generic result is taken as FilterSheetBinding, so a layout mapped to another binding
    // type fails with ClassCastException. A null parent with attachToParent false returns the tree
    // detached.
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        com.peppermove.home.ems.training.R.layout.fragment_bottom_dialog_video_filter, null, false);
  }
}
