/*
 * Delivers a load failure to a LoadCallback when the manager's handler runs it; a null callback is
 * silently ignored.
 */
package app.thumbnail;

import app.thumbnail.ThumbnailManager.LoadCallback;

@SuppressWarnings({"AnonymousInnerClassMayBeStatic", "Convert2Lambda"})
public final class NotifyFailedRunnable implements Runnable {

    public final LoadCallback callback;

    public NotifyFailedRunnable(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        final LoadCallback callback = this.callback;
        if (callback != null) {
            callback.onFailure();
        }
    }

}
