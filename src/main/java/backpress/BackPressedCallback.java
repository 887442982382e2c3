/*
 * Base for back-press callbacks that keeps an enabled flag, an optional onBackPressed action and
 * the Cancellable registrations. Subclasses supply handleOnBackPressed. The copy-on-write list
 * lets registrations change while it is iterated.
 */
package backpress;

import androidx.activity.Cancellable;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BackPressedCallback {
    public boolean enabled;
    @Nullable
    public Function0<Unit> onBackPressed;
    @NotNull
    public final CopyOnWriteArrayList<Cancellable> callbacks;

    public BackPressedCallback(boolean z) {
        this.enabled = z;
        this.callbacks = new CopyOnWriteArrayList<>();
    }

    public abstract void handleOnBackPressed();
}
