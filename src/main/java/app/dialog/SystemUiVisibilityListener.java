/*
 * Whenever the system UI visibility changes, reapplies the same fixed flag value to the window's
 * decor view, ignoring the reported visibility.
 */
package app.dialog;

import android.view.View;
import android.view.Window;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final Window window;

    public SystemUiVisibilityListener(Window window) {
        this.window = window;
    }

    @Override
    public final void onSystemUiVisibilityChange(int it) {
        this.window.getDecorView().setSystemUiVisibility(5894);
    }
}
