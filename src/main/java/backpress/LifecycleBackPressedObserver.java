/*
 * Lifecycle observer that passes each state change, together with the dispatcher and activity it
 * was built with, to the static ComponentActivity.onBackDispatcherStateChanged. It keeps no state
 * beyond those two final references.
 */
package backpress;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBackPressedObserver implements LifecycleEventObserver {
    /**
     * Despite its name, this holds the OnBackPressedDispatcher, while the field named dispatcher
     * holds the activity.
     */
    public final OnBackPressedDispatcher handler;
    public final ComponentActivity dispatcher;

    public LifecycleBackPressedObserver(ComponentActivity dispatcher, OnBackPressedDispatcher handler) {
        this.handler = handler;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ComponentActivity.onBackDispatcherStateChanged(this.handler, this.dispatcher, source, event);
    }
}
