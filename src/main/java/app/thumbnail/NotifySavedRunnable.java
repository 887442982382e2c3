/*
 * Hands the file uri of a saved bitmap to a SaveCallback on the manager's handler thread; a null
 * callback makes this a no-op.
 */
package app.thumbnail;

import android.net.Uri;

import app.thumbnail.ThumbnailManager.SaveCallback;

@SuppressWarnings({"AnonymousInnerClassMayBeStatic", "Convert2Lambda", "FieldCanBeLocal"})
public final class NotifySavedRunnable implements Runnable {

    public final SaveCallback callback;
    public final Uri uri;

    public NotifySavedRunnable(Uri uri, SaveCallback callback) {
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public void run() {
        final SaveCallback callback = this.callback;
        if (callback != null) {
            callback.onSaved(uri);
        }
    }

}
