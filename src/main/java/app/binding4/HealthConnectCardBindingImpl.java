/*
 * Concrete binding for the wearable settings screen. mapBindings fills 20 slots, the constructor
 * passes the views to SettingsWearableBinding, and four setters (message, loading,
 * pendingRequestState, requestState) each store a value, set one dirty bit and schedule a pass.
 * executeBindings takes and clears the bits, derives visibility values from the current values,
 * and writes only the views whose inputs changed. The title and subtitle show for a finished,
 * unsuccessful request. A second subtitle and progress bar show while a request is pending. A
 * second progress bar replaces the action button while the pending request runs, and
 * progressLayout hides only while loading with no pending request.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetix.pepperapp.models.RequestState;
import com.google.android.material.button.MaterialButton;

public final class HealthConnectCardBindingImpl extends SettingsWearableBinding  {

    public static final SparseIntArray viewIdIndexes;
    static {
        // Slots 0 to 7 are left to views that carry binding tags, which mapBindings places by tag
        // number; the ids here fill slots 8 to 19 in put order. Example: toolbar is the first put,
        // so it gets slot 8, which the constructor binds as an included SettingsToolbarBinding.
        int index = 8;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.toolbar, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.healthConnectContainer, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.healthConnectImage, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.healthConnectTitle, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.healthConnectConnectedImage, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.healthConnectDesc, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.otherServicesTitle, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.recyclerViewWearableStep, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.linearLayout2, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.btnThreeStep, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.imageView2, index++);
        viewIdIndexes.put(com.peppermove.home.ems.training.R.id.textView5, index++);
    }
    /**
     * Starts at -1 so hasPendingBindings() reports pending work even before invalidateAll() has run.
     */
    public long dirtyFlags = -1L;
    /**
     * The slot 4 view, declared in this class; it is visible only while requestState is non-null
     * and pending.
     */
    public final TextView subtitleText2;

    public HealthConnectCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // 20 covers the 8 tag-placed slots plus the 12 id entries.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdIndexes));
    }
    private HealthConnectCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor order; tag-placed views come from slots
        // 0 to 7 and the id-mapped ones from slot 9 up.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[13]
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[14]
            , (ProgressBar) bindings[5]
            , (ProgressBar) bindings[1]
            , bindings[8] != null ? SettingsToolbarBinding.bind((View) bindings[8]) : null
            );
        final ConstraintLayout btnThreeStep = (ConstraintLayout) bindings[17];

        final ImageView healthConnectImage = (ImageView) bindings[10];

        final TextView healthConnectTitle = (TextView) bindings[11];

        final ImageView imageView2 = (ImageView) bindings[18];

        final LinearLayout linearLayout2 = (LinearLayout) bindings[16];

        final RecyclerView recyclerViewWearableStep = (RecyclerView) bindings[15];

        final TextView textView5 = (TextView) bindings[19];

        // Clears the per-view binding tags once mapBindings has used them to place the views in
        // their slots.
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.progressLayout.setTag(null);
        // Assigned after the super call because the field belongs to this class, then its tag is
        // cleared like the others.
        this.subtitleText2 = (TextView) bindings[4];
        this.subtitleText2.setTag(null);
        this.progressBar.setTag(null);
        this.secondaryProgressBar.setTag(null);

        root.setTag(com.peppermove.home.ems.training.R.id.dataBinding, this);

        // Sets the invalidateAll bit so the first pass writes every view from the initial values.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }


    /**
     * Replaces the flags rather than ORing into them. Every mask tested in executeBindings() includes 0b10000,
     * so the next pass updates every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0b10000L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(
        Object object, int fieldId, int index
    ) {
        // No observable objects are bound, so every field id returns false and no change outside
        // the setters triggers a pass.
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
            case 3 : {
                return false;
            }
            case 4 : {
                return false;
            }
            case 5 : {
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setMessage(@androidx.annotation.Nullable java.lang.String Message) {
        super.message = Message;
        synchronized(this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setLoading(boolean Loading) {
        super.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setPendingRequestState(@androidx.annotation.Nullable RequestState PendingRequestState) {
        super.pendingRequestState = PendingRequestState;
        synchronized(this) {
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setRequestState(@androidx.annotation.Nullable RequestState RequestState) {
        super.requestState = RequestState;
        synchronized(this) {
            dirtyFlags |= 0b1000L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter called during this pass sets
        // bits for the next pass rather than losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String messageGetValue = null;
        boolean loadingNot = false;
        RequestState pendingRequestState = null;
        RequestState requestState = null;
        boolean loading = false;
        boolean pendingRequestStateGetPending = false;
        boolean pendingRequestStateGetPendingNot = false;
        int pendingRequestStateGetPendingViewVisibleViewGone = 0;
        int pendingRequestStateGetPendingNotViewVisibleViewInvisible = 0;
        boolean requestStateEqualsNull = false;
        boolean requestStateNotEqualsNull = false;
        boolean requestStatePending = false;
        boolean requestStateEqualsNullOrRequestStatePending = false;
        boolean requestStateNotEqualsNullAndRequestStatePending = false;
        int requestStateNotEqualsNullAndRequestStatePendingViewVisibleViewGone = 0;
        boolean loadingNotOrRequestStatePending = false;
        int loadingNotOrRequestStatePendingViewVisibleViewGone = 0;
        boolean requestStateSuccessful = false;
        boolean requestStateEqualsNullOrPendingOrSuccessful = false;
        int requestStateEqualsNullOrPendingOrSuccessfulViewGoneViewVisible = 0;

        // Values are read after the lock is released, so a pass may see a value newer than its
        // bits; the next pass then rewrites the same views.
        messageGetValue = message;
        loading = this.loading;
        pendingRequestState = this.pendingRequestState;
        requestState = this.requestState;
        // Bits above 0b10000 record which branch each condition took; they gate the later getter calls.
        if ((dirtyFlags & 0b11010L) != 0) {
                // Mask 0b11010 takes in requestState as well as loading because progressLayout
                // depends on both. Example: loading true sets bit 19, which later forces the
                // requestState.getPending() read even when only loading changed.
                loadingNot = !loading;
            if ((dirtyFlags & 0b11010L) != 0) {
                if(loadingNot) {
                        dirtyFlags |= 0b100000000000000000000L;
                }
                else {
                        dirtyFlags |= 0b10000000000000000000L;
                }
            }
        }
        if ((dirtyFlags & 0b10100L) != 0) {
            // A null pendingRequestState counts as not pending, so the action button shows and the
            // second progress bar is gone.
            if(pendingRequestState != null) {
                    pendingRequestStateGetPending = pendingRequestState.getPending();
            }
            if((dirtyFlags & 0b10100L) != 0) {
                if(pendingRequestStateGetPending) {
                        dirtyFlags |= 0b1000000L;
                }
                else {
                        dirtyFlags |= 0b100000L;
                }
            }
            pendingRequestStateGetPendingViewVisibleViewGone = pendingRequestStateGetPending ? android.view.View.VISIBLE : android.view.View.GONE;
            pendingRequestStateGetPendingNot = !pendingRequestStateGetPending;
            if((dirtyFlags & 0b10100L) != 0) {
                if(pendingRequestStateGetPendingNot) {
                        dirtyFlags |= 0b10000000000L;
                }
                else {
                        dirtyFlags |= 0b1000000000L;
                }
            }
            // INVISIBLE rather than GONE keeps the action button's space in the layout while the
            // second progress bar shows.
            pendingRequestStateGetPendingNotViewVisibleViewInvisible = pendingRequestStateGetPendingNot ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0b11000L) != 0) {
            // Bit 16 or 15 records null or non-null for the title check, and bit 21 or 22 does the
            // same for the pending check; bits 15 and 22 later enable the getPending read.
            requestStateEqualsNull = (requestState) == (null);
            requestStateNotEqualsNull = (requestState) != (null);
            if((dirtyFlags & 0b11000L) != 0) {
                if(requestStateEqualsNull) {
                        dirtyFlags |= 0b10000000000000000L;
                }
                else {
                        dirtyFlags |= 0b1000000000000000L;
                }
            }
            if((dirtyFlags & 0b11000L) != 0) {
                if(requestStateNotEqualsNull) {
                        dirtyFlags |= 0b10000000000000000000000L;
                }
                else {
                        dirtyFlags |= 0b1000000000000000000000L;
                }
            }
        }
        // The mask joins bits 22 and 15, both set when requestState is non-null, with bit 19, set
        // when loading is true. The null check still matters because loading alone can set bit 19
        // while requestState is null.
        if((dirtyFlags & 0b10010001000000000000000L) != 0) {
            if(requestState != null) {
                    requestStatePending = requestState.getPending();
            }
        }
        if ((dirtyFlags & 0b11000L) != 0) {
            // A null requestState counts as pending here, so it joins the pending and successful
            // cases in hiding the title and subtitle.
            requestStateEqualsNullOrRequestStatePending = requestStateEqualsNull ? true : requestStatePending;
            // Example: a non-null pending state gives true, making subtitleText2 and progressBar
            // VISIBLE; a null state gives false and GONE.
            requestStateNotEqualsNullAndRequestStatePending = requestStateNotEqualsNull ? requestStatePending : false;
            if((dirtyFlags & 0b11000L) != 0) {
                if(requestStateEqualsNullOrRequestStatePending) {
                        dirtyFlags |= 0b1000000000000000000L;
                }
                else {
                        dirtyFlags |= 0b100000000000000000L;
                }
            }
            if((dirtyFlags & 0b11000L) != 0) {
                if(requestStateNotEqualsNullAndRequestStatePending) {
                        dirtyFlags |= 0b100000000L;
                }
                else {
                        dirtyFlags |= 0b10000000L;
                }
            }
            requestStateNotEqualsNullAndRequestStatePendingViewVisibleViewGone = requestStateNotEqualsNullAndRequestStatePending ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0b11010L) != 0) {
            // progressLayout is gone only when loading is true and no request is pending. Example:
            // loading false gives VISIBLE whatever the request state, and loading true with a
            // pending request also gives VISIBLE.
            loadingNotOrRequestStatePending = loadingNot ? true : requestStatePending;
            if((dirtyFlags & 0b11010L) != 0) {
                if(loadingNotOrRequestStatePending) {
                        dirtyFlags |= 0b100000000000000L;
                }
                else {
                        dirtyFlags |= 0b10000000000000L;
                }
            }
            loadingNotOrRequestStatePendingViewVisibleViewGone = loadingNotOrRequestStatePending ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Bit 17 is set only when requestState is non-null and not pending, so getSuccessful is
        // called just for finished requests.
        if((dirtyFlags & 0b100000000000000000L) != 0) {
            if(requestState != null) {
                    requestStateSuccessful = requestState.getSuccessful();
            }
        }
        if ((dirtyFlags & 0b11000L) != 0) {
            requestStateEqualsNullOrPendingOrSuccessful = requestStateEqualsNullOrRequestStatePending ? true : requestStateSuccessful;
            if((dirtyFlags & 0b11000L) != 0) {
                if(requestStateEqualsNullOrPendingOrSuccessful) {
                        dirtyFlags |= 0b1000000000000L;
                }
                else {
                        dirtyFlags |= 0b100000000000L;
                }
            }
            // Example: a non-null, not pending, not successful state gives false, so titleText and
            // subtitleText become VISIBLE; null, pending or successful gives GONE.
            requestStateEqualsNullOrPendingOrSuccessfulViewGoneViewVisible = requestStateEqualsNullOrPendingOrSuccessful ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Each write block tests the mask of its own inputs plus the invalidateAll bit, so views
        // whose inputs did not change keep their current state.
        if ((dirtyFlags & 0b11000L) != 0) {
            this.titleText.setVisibility(requestStateEqualsNullOrPendingOrSuccessfulViewGoneViewVisible);
            this.subtitleText.setVisibility(requestStateEqualsNullOrPendingOrSuccessfulViewGoneViewVisible);
            this.subtitleText2.setVisibility(requestStateNotEqualsNullAndRequestStatePendingViewVisibleViewGone);
            this.progressBar.setVisibility(requestStateNotEqualsNullAndRequestStatePendingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0b10001L) != 0) {
                // subtitleText gets its text from message changes and its visibility from
                // requestState changes, so either setter alone updates only its own part.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, messageGetValue);
        }
        if ((dirtyFlags & 0b10100L) != 0) {
            this.actionButton.setVisibility(pendingRequestStateGetPendingNotViewVisibleViewInvisible);
            this.secondaryProgressBar.setVisibility(pendingRequestStateGetPendingViewVisibleViewGone);
        }
        // Written whenever loading or requestState changes, using the value derived in the 0b11010
        // block above.
        if ((dirtyFlags & 0b11010L) != 0) {
            this.progressLayout.setVisibility(loadingNotOrRequestStatePendingViewVisibleViewGone);
        }
    }
}
