/*
 * Exposes a saved Parcelable state and a way to clear it.
 */
package app.state;

import android.os.Parcelable;

public interface SavedStateHolder {

    Parcelable getSavedState();
    void clearSavedState();
}
