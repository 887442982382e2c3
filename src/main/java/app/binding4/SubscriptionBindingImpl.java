/*
 * Turns the three binding variables into view updates. Each setter stores its value, sets a dirty
 * bit under the object's lock and requests a rebind. executeBindings then takes and clears the
 * bits in one synchronized step and pushes only the changed values into the included loading_state
 * binding and the scroll view's visibility. The constructor maps the inflated tree into twenty
 * slots, links the included binding back to this one and marks everything dirty.
 * hasPendingBindings also consults the included binding, so the screen stays pending until both
 * are bound.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvetix.pepperapp.models.RequestState;
import com.peppermove.home.ems.training.R;

/**
 * Dirty bits: 2 is subtitle, 4 is loading, 8 is requestState, and 16 is a full rebind set by invalidateAll.
 * 32, 64, 128 and 256 are only set on the local copy in executeBindings.
 */
public final class SubscriptionBindingImpl extends SubscriptionBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts();
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    public final ScrollView scrollView;

    static {
        // Index 0 describes the root's includes: loading_state occupies slot 3, which the
        // constructor casts to RequestStateBinding.
        String[] layouts = {"loading_state"};
        int[] indexes = {3};
        int[] layoutIds = {R.layout.loading_state};
        sIncludes.layouts[0] = layouts;
        sIncludes.indexes[0] = indexes;
        sIncludes.layoutIds[0] = layoutIds;
        // Maps view ids to slots 4 to 19 of the mapped array; slots 0 to 3 are read by the
        // constructor without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topItems, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.subscribeNowButton, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.subStatusLabel, 8);
        sViewsWithIds.put(R.id.subStatusState, 9);
        sViewsWithIds.put(R.id.paymentMethodLabel, 10);
        sViewsWithIds.put(R.id.paymentMethodState, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.priceAndSubIcon, 13);
        sViewsWithIds.put(R.id.priceAndSubType, 14);
        sViewsWithIds.put(R.id.renewsDateIcon, 15);
        sViewsWithIds.put(R.id.renewsDate, 16);
        sViewsWithIds.put(R.id.bottomItems, 17);
        sViewsWithIds.put(R.id.manageSubscriptionButton, 18);
        sViewsWithIds.put(R.id.manageSubscriptionText, 19);
    }

    public SubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private SubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // These slot numbers must match sViewsWithIds and sIncludes; changing one table without
        // the others casts the wrong view.
        super(bindingComponent, view, (RequestStateBinding) views[3], (TextView) views[18], (TextView) views[19], (TextView) views[11], (TextView) views[14], (TextView) views[16], (TextView) views[8], (TextView) views[9], (Button) views[6]);
        androidx.databinding.ViewDataBinding includedBinding = this.viewModel;
        if (includedBinding != null) {
            // With this link, a rebind requested by the included binding is passed up to this
            // binding.
            includedBinding.mContainingBinding = this;
        }
        Object toolbarView = views[2];
        if (toolbarView != null) {
            SettingsToolbarBinding.bind((View) toolbarView);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        this.scrollView = (ScrollView) views[1];
        this.scrollView.setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil looks it
        // up.
        view.setTag(R.id.dataBinding, this);
        // This must come last because invalidateAll dereferences viewModel, which is set only by
        // the super call above.
        invalidateAll();
    }

    @Override
    public final void setRequestState(RequestState requestState) {
        this.requestState = requestState;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and resetting under the lock means a setter that runs meanwhile sets bits on
            // the zeroed field and gets a later pass, instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        boolean loaded = this.loaded;
        RequestState state = this.requestState;
        // 24 is 8 | 16, so the state work runs after setRequestState or after a full invalidation.
        long stateFlags = flags & 24;
        int visibility = 0;
        boolean pending;
        if (stateFlags != 0) {
            if (state != null) {
                pending = state.getPending();
            } else {
                pending = false;
            }
            if (stateFlags != 0) {
                // A null state counts as not pending and so takes bit 128, which later makes it
                // count as not successful.
                if (pending) {
                    flags |= 256;
                } else {
                    flags |= 128;
                }
            }
        } else {
            pending = false;
        }
        boolean hidden = true;
        // Example: a state that is neither pending nor successful gives flags 8 | 128,
        // notSuccessful true, hidden true, bit 64 and visibility 8 (GONE). A successful one gives
        // bit 32 and visibility 0.
        boolean notSuccessful = (flags & 128) != 0 ? !(state != null ? state.getSuccessful() : false) : false;
        long hiddenFlags = flags & 24;
        if (hiddenFlags != 0) {
            // The content is hidden while the request is pending or has not succeeded.
            if (!pending) {
                hidden = notSuccessful;
            }
            if (hiddenFlags != 0) {
                flags |= hidden ? 64 : 32;
            }
            if (hidden) {
                visibility = 8;
            }
        }
        // 18 is 2 | 16 and 20 is 4 | 16, so each value is pushed after its own setter runs or
        // after invalidateAll.
        if ((18 & flags) != 0) {
            this.viewModel.setText(subtitle);
        }
        if ((20 & flags) != 0) {
            this.viewModel.setVisible(loaded);
        }
        if ((24 & flags) != 0) {
            this.viewModel.setState(state);
            this.scrollView.setVisibility(visibility);
        }
        // Runs the included binding's pending work now, so its views update in this same pass.
        executeBindingsOn(this.viewModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16, not OR-ing it, clears the other bits. Bit 16 alone still satisfies all
            // three masks in executeBindings.
            this.dirtyFlags = 16;
        }
        this.viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object obj, int fieldId, int propertyId) {
        boolean changed = false;
        // Only local field 0 with property 0 is handled. Bit 1 is tested by none of
        // executeBindings' masks, so it only makes hasPendingBindings report true until the next
        // pass clears it.
        if (fieldId != 0) {
            return false;
        }
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
        this.loaded = loading;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
