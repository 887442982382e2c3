/*
 * Binds the suit debug panel comp_debugg_view: a FrameLayout root holding a readout TextView and a
 * RecyclerView. bind requires both children, in that order. inflate creates the layout detached
 * before binding it.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

/**
 * Binding of comp_debugg_view, the suit debug panel: its text readout and the list the suit
 * configuration screen lays out.
 */
public final class DebugSuitBinding {
    public final FrameLayout root;
    public final FrameLayout debugContainer;
    public final TextView debugText;
    public final RecyclerView recyclerView;

    public DebugSuitBinding(FrameLayout root, TextView debugText, RecyclerView recyclerView) {
        this.root = root;
        // debugContainer is another name for root, the same FrameLayout object.
        this.debugContainer = root;
        this.debugText = debugText;
        this.recyclerView = recyclerView;
    }

    public static DebugSuitBinding bind(View rootView) {
        // id tracks the lookup in progress so the exception names the missing view; with debugText
        // absent, recyclerView is never searched.
        int id = R.id.debugText;
        TextView debugText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (debugText != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The root cast requires the layout's top view to be a FrameLayout.
                return new DebugSuitBinding((FrameLayout) rootView, debugText, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** Inflates comp_debugg_view detached (no parent) and binds it. */
    public static DebugSuitBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.comp_debugg_view, null, false));
    }
}
