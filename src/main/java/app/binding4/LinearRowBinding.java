/*
 * Groups a LinearLayout root with a nested ToolbarSignInBinding, both fixed at construction.
 */
package app.binding4;

import android.widget.LinearLayout;

public final class LinearRowBinding {
    public final ToolbarSignInBinding child;
    public final LinearLayout root;

    public LinearRowBinding(LinearLayout newRoot, ToolbarSignInBinding newChild) {
        this.root = newRoot;
        this.child = newChild;
    }
}
