/*
 * Groups one row's views: a LinearLayout root, a nested BluetoothManualBinding and a title
 * TextView, each stored once by the constructor in a final field.
 */
package app.binding4;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ButtonRowBinding {
    public final BluetoothManualBinding content;
    public final LinearLayout root;
    public final TextView titleView;

    public ButtonRowBinding(LinearLayout newRoot, BluetoothManualBinding newContent, TextView newTitleView) {
        this.root = newRoot;
        this.content = newContent;
        this.titleView = newTitleView;
    }
}
