/*
 * Reports a failed save to a SaveCallback when the manager's handler runs it; a null callback is
 * silently ignored.
 */
package app.thumbnail;

import app.thumbnail.ThumbnailManager.SaveCallback;

@SuppressWarnings({"AnonymousInnerClassMayBeStatic", "Convert2Lambda"})
public final class NotifySaveFailedRunnable implements Runnable {

    public final SaveCallback callback;

    public NotifySaveFailedRunnable(SaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        final SaveCallback callback = this.callback;
        if (callback != null) {
            callback.onFailure();
        }
    }

}
