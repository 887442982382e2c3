/*
 * Carries a loaded bitmap and its metadata to a LoadCallback; it is posted to the manager's
 * main-thread handler, so onLoaded runs on the UI thread.
 */
package app.thumbnail;

import android.graphics.Bitmap;

import app.thumbnail.ThumbnailManager.LoadCallback;

import metadata.ImageMetadata;

@SuppressWarnings({"RedundantIfStatement", "AnonymousInnerClassMayBeStatic", "Convert2Lambda"})
public final class NotifyLoadedRunnable implements Runnable {

    public final LoadCallback callback;
    public final Bitmap bitmap;
    public final ImageMetadata info;

    public NotifyLoadedRunnable(
        Bitmap bitmap,
        ImageMetadata info,
        LoadCallback callback) {
        this.callback = callback;
        this.bitmap = bitmap;
        this.info = info;
    }

    @Override
    public void run() {
        // A null callback drops the result without error.
        final LoadCallback callback = this.callback;
        if (callback != null) {
            callback.onLoaded(bitmap, info);
        }
    }

}
