/*
 * Keeps a root and a FrameLayout container in untyped final fields, and copies a non-empty string
 * between Bundles under a possibly different key.
 */
package app.binding4;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

public final class FrameBinding {
    public final Object container;
    public final Object root;

    public FrameBinding(Object root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    public static void copyStringExtra(String sourceKey, String destKey, Bundle source, Bundle dest) {
        String value = source.getString(sourceKey);
        // Null and empty values are skipped, so dest keeps whatever it already held under destKey.
        if (!TextUtils.isEmpty(value)) {
            dest.putString(destKey, value);
        }
    }
}
