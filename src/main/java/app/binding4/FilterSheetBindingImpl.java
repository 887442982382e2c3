/*
 * Concrete binding for the filter bottom sheet. A static table gives each view id a slot,
 * mapBindings fills a 30-slot array from the inflated tree, and the constructor hands the slots
 * for the controls to FilterSheetBinding. The layout binds no variables, so a pass writes no
 * views: invalidateAll sets one dirty bit and schedules a pass, and executeBindings only clears
 * the flags, which is what makes hasPendingBindings turn false. These three methods share
 * dirtyFlags under the lock on this instance.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FilterSheetBindingImpl extends FilterSheetBinding  {

    /**
     * Slot numbers follow the order of the put calls and start at 1 because slot 0 holds the root
     * view; inserting or reordering a put shifts every later slot and breaks the casts in the
     * private constructor. Example: applyButton is the 29th put, so it lands in slot 29, the last
     * of the 30 that mapBindings allocates.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        int index = 1;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.scrollView, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.closeButton, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.title, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.resetFilters, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.durationTitle, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.flowDuration, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filterDurationAll, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filterFiveToTen, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filterTenToFifteen, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filterFifteenToTwenty, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filterTwentyPlus, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.suitModeTitle, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.flowSuitMode, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filter_suit_mode_all, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filter_suit_mode_strength, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filter_suit_mode_cardio, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filter_suit_mode_relax, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filter_suit_mode_no_suit, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.levelTitle, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.flowLevel, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filter_all_levels, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filter_level_advanced, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.bodyPartTitle, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.flowBodyPart, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filter_body_part_all, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filter_body_part_abs_and_core, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filter_body_part_arms_and_shoulders, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.filter_body_part_glutes_and_legs, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.applyButton, index++);
    }
    /**
     * Any nonzero value counts as pending. The constructor's invalidateAll replaces the initial
     * -1, and executeBindings brings it to 0.
     */
    public long dirtyFlags = -1L;

    public FilterSheetBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdIndexes));
    }
    private FilterSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot its id got in viewIdIndexes, for example closeButton from slot
        // 2 and resetFilters from slot 4, in the parameter order FilterSheetBinding expects.
        super(bindingComponent, root
            , (ExtendedFloatingActionButton) bindings[29]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[21]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            );
        // The headings, Flow helpers and scroll view have slots so that mapBindings records them,
        // but only the controls are passed to the superclass.
        final TextView bodyPartTitle = (TextView) bindings[23];
        final TextView durationTitle = (TextView) bindings[5];
        final Flow flowBodyPart = (Flow) bindings[24];
        final Flow flowDuration = (Flow) bindings[6];
        final Flow flowLevel = (Flow) bindings[20];
        final Flow flowSuitMode = (Flow) bindings[13];
        final TextView levelTitle = (TextView) bindings[19];
        final NestedScrollView scrollView = (NestedScrollView) bindings[1];
        final TextView suitModeTitle = (TextView) bindings[12];
        final TextView title = (TextView) bindings[3];
        final CoordinatorLayout contentLayout = (CoordinatorLayout) bindings[0];

        // Clears the tag that mapBindings used to place the root view in slot 0, then tags the
        // root with this binding so lookups from the view can find it.
        contentLayout.setTag(null);
        root.setTag(com.peppermove.home.ems.training.R.id.dataBinding, this);

        // Gives dirtyFlags a nonzero value and schedules the first pass through requestRebind.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        // Locks this, the same monitor that invalidateAll and executeBindings use, so the check
        // sees the latest flag value.
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets a single bit instead of ORing, since with no variables there are no other
                // bits to keep.
                dirtyFlags = 0b10L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(
        Object object, int fieldId, int index
    ) {
        // No observable fields are bound, so every field id, listed or not, returns false and
        // never triggers a rebind.
        switch (fieldId) {
            case 0 : {
                return false;
            }
            case 1 : {
                return false;
            }
            case 2 : {
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because the layout has no expressions to
            // evaluate.
            this.dirtyFlags = 0;
        }
    }
}
