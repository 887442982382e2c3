/*
 * Lifecycle observer with dispose, onViewAttached and start hooks that default to doing nothing.
 */
package app.request;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface RequestLifecycleObserver extends DefaultLifecycleObserver {
    default void dispose() {
    }

    default void onViewAttached() {
    }

    default void start() {
    }
}
