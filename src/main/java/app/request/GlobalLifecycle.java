/*
 * A Lifecycle that always reports RESUMED and is shared through globalInstance and owner. Adding
 * an observer delivers onCreate, onStart and onResume at once, with the shared owner. Removal is
 * ignored, and this class never calls onPause, onStop or onDestroy.
 */
package app.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public final class GlobalLifecycle extends Lifecycle {
    @NotNull
    public static final GlobalLifecycle globalInstance = new GlobalLifecycle();
    @NotNull
    public static final LifecycleOwner owner = new LifecycleOwner() {
        @Override
        public Lifecycle getLifecycle() {
            return GlobalLifecycle.globalInstance;
        }
    };

    @Override
    public void addObserver(@NotNull LifecycleObserver observer) {
        // Only a DefaultLifecycleObserver can be driven here, because this class calls its
        // callbacks directly instead of dispatching events.
        if (!(observer instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException((observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.").toString());
        }
        DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) observer;
        LifecycleOwner lifecycleOwner = owner;
        defaultLifecycleObserver.onCreate(lifecycleOwner);
        defaultLifecycleObserver.onStart(lifecycleOwner);
        defaultLifecycleObserver.onResume(lifecycleOwner);
    }

    @Override
    @NotNull
    public State getCurrentState() {
        return State.RESUMED;
    }

    /**
     * Observers are not kept, so there is nothing to undo.
     */
    @Override
    public void removeObserver(@NotNull LifecycleObserver observer) {
    }

    @Override
    @NotNull
    public String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
