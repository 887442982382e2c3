/*
 * Turns a compound button's checked state into an int for an optional SelectionCallback: 1 when
 * checked, 0 when unchecked, and nothing at all when the callback is null.
 */
package app.dialog;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectionCallback listener;

    public CheckedChangeListener(SelectionCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            if (this.listener != null) {
                this.listener.onToggled(1);
            }
        } else if (this.listener != null) {
            this.listener.onToggled(0);
        }

    }
}
