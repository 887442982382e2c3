/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher for registering back-press
 * callbacks.
 */
package backpress;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public interface BackPressedOwner extends LifecycleOwner {
    @NotNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
