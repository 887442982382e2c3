/*
 * Implements the request-state binding. Each setter stores its value, sets a dirty bit and asks
 * for a rebind; executeBindings later turns the stored state, text and visibility flag into view
 * visibilities and label text. Bit 0x1 marks visibility, 0x2 state, 0x4 text and 0x8 a full
 * invalidation, and higher bits record which branch each derived value took. The dirty word is
 * read and written under the object's lock, and executeBindings takes a snapshot and clears it
 * before reading the fields.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetix.pepperapp.models.RequestState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RequestStateBindingImpl extends RequestStateBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Starts with every bit set; the constructor then narrows it to 0x8 through invalidateAll, so
     * hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a four-slot array: 0 is the root, 1 the progress bar, 2 the label and 3
     * the action button, as the private constructor reads them.
     */
    public RequestStateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
        );
    }
    private RequestStateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Tags are cleared once mapBindings has read them; the root then carries this binding
        // under R.id.dataBinding so it can be found from the view.
        this.actionButton.setTag(null);
        this.label.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(com.peppermove.home.ems.training.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Assigns rather than ORs, so stale branch bits are dropped; 0x8 falls inside the 0x9,
            // 0xa and 0xc masks in executeBindings, so every view is rewritten.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns false because there are no observed fields.
     */
    @Override
    public final boolean onFieldChange(@NonNull Object observable, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setState(@Nullable RequestState State) {
        this.mState = State;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets setters called during the rest of this
            // method set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean Visible = this.mVisible;
        RequestState state = this.mState;
        java.lang.String Text = this.mText;
        int stateContainerViewVISIBLE = 0;
        int stateViewsVisibility = 0;
        int progressBarVisibility = 0;
        boolean stateProgress = false;
        boolean stateError = false;
        boolean isPending = false;
        boolean vpending = false;
        boolean isSuccessful = false;
        boolean hideStateViews = true;
        // Runs when visibility or a full invalidation is dirty; the root's visibility is written
        // under the same 0x9 mask at the end.
        if ((dirtyFlags & 0x9L) != 0) {

                // read !Visible
                boolean VisibleJavaLangObjectNull = !Visible;
                if(VisibleJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read !Visible ? View.VISIBLE : View.GONE
                stateContainerViewVISIBLE = ((VisibleJavaLangObjectNull) ? (0x0) : (0x8));
        }
        // stateProgress and stateError are always opposites: a null state gives true and false, a
        // non-null state false and true.
        if ((dirtyFlags & 0xaL) != 0) {

            // read state == null
            if (state == null) {
                stateProgress = true;
            } else {
                stateProgress = false;
            }
            // read state != null
            if (state != null) {
                stateError = true;
            } else {
                stateError = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(stateProgress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(stateError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0x8040 means state is non-null (branch bit 0x40 or 0x8000), so getPending is only called
        // on a real object.
        if ((dirtyFlags & 0x8040L) != 0) {

            if(state != null) {
                // read state.isPending
                isPending = state.getPending();
            }
        }
        // Worked cases: a null state gives vpending true and isPending false; a pending state
        // gives both true, so the progress bar becomes VISIBLE (0).
        if ((dirtyFlags & 0xaL) != 0) {

                // read state == null ? true : state.isPending
                vpending = stateProgress ? true : isPending;
                // read state != null ? state.isPending : false
                if (!stateError) {
                    isPending = false;
                }
                if(vpending) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(isPending) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read isPending ? View.VISIBLE : View.GONE
                progressBarVisibility = isPending ? 0x0 : 0x8;
        }
        // 0x100 is set only when vpending is false, that is when state is non-null and not
        // pending, so getSuccessful is read only then.
        if ((dirtyFlags & 0x100L) != 0) {

            if(state != null) {
                // read state.isSuccessful
                isSuccessful = state.getSuccessful();
            }
        }
        // The button and label show only when state is non-null, not pending and not successful; a
        // null, pending or successful state hides both with GONE (8).
        if ((dirtyFlags & 0xaL) != 0) {

                // read vpending ? true : state.isSuccessful
                if (!vpending) {
                    hideStateViews = isSuccessful;
                }
                if(hideStateViews) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // read hideStateViews ? View.GONE : View.VISIBLE
                stateViewsVisibility = hideStateViews ? 0x8 : 0x0;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionButton.setVisibility(stateViewsVisibility);
            this.label.setVisibility(stateViewsVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // 0xc covers setText and a full invalidation, so a text change rewrites only the label
        // text, not any visibility.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.label, Text);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.root.setVisibility(stateContainerViewVISIBLE);
        }
    }
}
