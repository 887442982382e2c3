/*
 * Groups a row's LinearLayout root, a nested SettingsToolbarBinding and a status TextView; the
 * constructor stores each one as given, without null checks.
 */
package app.binding4;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class StatusRowBinding {
    public final SettingsToolbarBinding actionBinding;
    public final LinearLayout root;
    public final TextView statusText;

    public StatusRowBinding(LinearLayout newRoot, SettingsToolbarBinding newActionBinding, TextView newStatusText) {
        this.root = newRoot;
        this.actionBinding = newActionBinding;
        this.statusText = newStatusText;
    }
}
