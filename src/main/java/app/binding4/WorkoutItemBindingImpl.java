/*
 * Implements a workout list item's data binding. The constructor maps the layout's views into a
 * nine-slot array and casts them by type. When an included item layout is present, it checks that
 * each of that layout's sixteen required children exists. It then tags the root with this binding
 * and invalidates it. The dirty word only tracks a full invalidation, and executeBindings only
 * clears it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.peppermove.home.ems.training.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WorkoutItemBindingImpl extends BaseBinding  {

    /**
     * Maps view ids to slots 2 to 8 of the bindings array; slots 0 and 1 are not in this table,
     * and the constructor reads them as the root LinearLayout and the included layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWorkoutName, 2);
        sViewsWithIds.put(R.id.notViewedState, 3);
        sViewsWithIds.put(R.id.viewedState, 4);
        sViewsWithIds.put(R.id.ffWorkoutLevelWrapper, 5);
        sViewsWithIds.put(R.id.tvWorkoutLevel, 6);
        sViewsWithIds.put(R.id.iconTime, 7);
        sViewsWithIds.put(R.id.tvWorkoutTime, 8);
    }

    /**
     * Starts as all ones and is reset to 0x1 by invalidateAll in the constructor.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public WorkoutItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest index (8) in sViewsWithIds.
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
        );
    }
    private WorkoutItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(0, root, bindingComponent);
        // Each cast enforces a view's type: a view of another type throws ClassCastException,
        // while an absent id leaves null, which casts without error.
        FrameLayout ffWorkoutLevelWrapper = (FrameLayout) bindings[5];
        ImageView iconTime = (ImageView) bindings[7];
        FrameLayout notViewedState = (FrameLayout) bindings[3];
        TextView tvWorkoutLevel = (TextView) bindings[6];
        TextView tvWorkoutName = (TextView) bindings[2];
        TextView tvWorkoutTime = (TextView) bindings[8];
        FrameLayout viewedState = (FrameLayout) bindings[4];
        // Validates the views of the included item layout, if present
        Object includedRoot = bindings[1];
        // A null slot 1 means the layout has no included item, so validation is skipped and the
        // shared tail after this block runs.
        if (includedRoot != null) {
            View includedView = (View) includedRoot;
            int id;
            missingId: {
                // Each check sets id before its lookup, so breaking out leaves id naming the first
                // missing child; for example, it names R.id.ivDeleteShadow if the first six exist
                // and that one does not.
                id = R.id.boxIsNew;
                ConstraintLayout boxIsNew = (ConstraintLayout) ViewBindings.findChildViewById(includedView, id);
                if (boxIsNew == null) {
                    break missingId;
                }

                id = R.id.downloadProgressBar;
                LinearProgressIndicator downloadProgressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(includedView, id);
                if (downloadProgressBar == null) {
                    break missingId;
                }

                id = R.id.downloadProgressText;
                TextView downloadProgressText = (TextView) ViewBindings.findChildViewById(includedView, id);
                if (downloadProgressText == null) {
                    break missingId;
                }

                id = R.id.iv_category_image;
                ImageView ivCategoryImage = (ImageView) ViewBindings.findChildViewById(includedView, id);
                if (ivCategoryImage == null) {
                    break missingId;
                }

                id = R.id.ivDeleteIcon;
                ImageView ivDeleteIcon = (ImageView) ViewBindings.findChildViewById(includedView, id);
                if (ivDeleteIcon == null) {
                    break missingId;
                }

                id = R.id.ivDeleteOfflineVideo;
                ConstraintLayout ivDeleteOfflineVideo = (ConstraintLayout) ViewBindings.findChildViewById(includedView, id);
                if (ivDeleteOfflineVideo == null) {
                    break missingId;
                }

                id = R.id.ivDeleteShadow;
                ImageView ivDeleteShadow = (ImageView) ViewBindings.findChildViewById(includedView, id);
                if (ivDeleteShadow == null) {
                    break missingId;
                }

                id = R.id.ivFavoriteVideo;
                ImageView ivFavoriteVideo = (ImageView) ViewBindings.findChildViewById(includedView, id);
                if (ivFavoriteVideo == null) {
                    break missingId;
                }

                id = R.id.lockedWorkoutIcon;
                ImageView lockedWorkoutIcon = (ImageView) ViewBindings.findChildViewById(includedView, id);
                if (lockedWorkoutIcon == null) {
                    break missingId;
                }

                id = R.id.maxIntensityIcon;
                ImageView maxIntensityIcon = (ImageView) ViewBindings.findChildViewById(includedView, id);
                if (maxIntensityIcon == null) {
                    break missingId;
                }

                id = R.id.maxIntensityText;
                TextView maxIntensityText = (TextView) ViewBindings.findChildViewById(includedView, id);
                if (maxIntensityText == null) {
                    break missingId;
                }

                id = R.id.maxIntensityView;
                ConstraintLayout maxIntensityView = (ConstraintLayout) ViewBindings.findChildViewById(includedView, id);
                if (maxIntensityView == null) {
                    break missingId;
                }

                id = R.id.maxPepperIcon;
                ImageView maxPepperIcon = (ImageView) ViewBindings.findChildViewById(includedView, id);
                if (maxPepperIcon == null) {
                    break missingId;
                }

                id = R.id.maxPepperText;
                TextView maxPepperText = (TextView) ViewBindings.findChildViewById(includedView, id);
                if (maxPepperText == null) {
                    break missingId;
                }

                id = R.id.maxPepperView;
                ConstraintLayout maxPepperView = (ConstraintLayout) ViewBindings.findChildViewById(includedView, id);
                if (maxPepperView == null) {
                    break missingId;
                }

                id = R.id.tvIsNew;
                TextView tvIsNew = (TextView) ViewBindings.findChildViewById(includedView, id);
                if (tvIsNew == null) {
                    break missingId;
                }

                // The included root must be a ConstraintLayout, and this is checked only after all
                // sixteen children were found.
                ConstraintLayout includedLayout = (ConstraintLayout) includedView;
                ((android.widget.LinearLayout) bindings[0]).setTag(null);
                // This path repeats the tail that follows the block and returns early, so the tag
                // and invalidation happen once.
                root.setTag(R.id.dataBinding, this);
                invalidateAll();
                return;
            }
            // The name is resolved with the included view's resources, since that is where the id
            // was searched.
            String missingId = includedView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0's tag is cleared, and the root then carries this binding under R.id.dataBinding
        // so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only a full invalidation sets bits here, so this is true from construction until
        // executeBindings first runs, and again after each invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * There are no observable fields, because super was given zero local fields.
     */
    @Override
    public final boolean onFieldChange(@NonNull Object observable, int localFieldId, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // Clears the flags under the lock without writing any view, so a rebind only makes
        // hasPendingBindings return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
