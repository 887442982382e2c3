/*
 * Makes a thumbnail for a video uri from a frame near its start, caching it under the same sized
 * key that LoadThumbnailTask uses. It then reads the metadata and posts the result, or a failure,
 * to the manager's main-thread handler. Resources that are not videos fail without touching the
 * cache.
 */
package app.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.thumbnail.ThumbnailManager.LoadCallback;

import media.MediaType;
import media.ThumbnailUtils;

import metadata.ImageMetadata;

@SuppressWarnings("AnonymousInnerClassMayBeStatic")
public final class VideoFrameTask implements Runnable {

    public final int width;
    public final int height;
    public final Context context;
    public final Uri uri;
    public final LoadCallback callback;
    public final ThumbnailManager manager;

    public VideoFrameTask(
        int width,
        int height,
        Context context,
        Uri uri,
        LoadCallback callback,
        ThumbnailManager manager
    ) {
        this.manager = manager;
        this.context = context;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    public void run() {
        final LoadCallback callback = this.callback;
        final Context context = this.context;
        final Uri uri = this.uri;
        final ThumbnailManager manager = this.manager;

        try {
            // Check that resource is a video.
            MediaType type = ThumbnailUtils.getMediaType(context, uri);

            // Any other media type goes straight to the failure callback.
            if (type == MediaType.VIDEO) {
                String key = ThumbnailManager.sizedKey(manager, uri, width, height);
                Bitmap bmp = manager.cache.get(key);

                if (bmp == null) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(context, uri);
                        // getFrameAtTime takes microseconds, so 1 asks for the frame nearest the
                        // very start of the video.
                        bmp = retriever.getFrameAtTime(1);
                    } finally {
                        retriever.release();
                    }
                    // A null frame makes LruCache.put throw, which lands in the catch below and
                    // reports failure.
                    manager.cache.put(key, bmp);
                }

                // Load metadata.
                ImageMetadata info = ThumbnailUtils.readMetadata(context, uri);
                manager.handler.post(new NotifyLoadedRunnable(bmp, info, callback));
            } else {
                manager.handler.post(new NotifyFailedRunnable(callback));
            }
        } catch (Exception ignored) {
            // Any exception, including a failed media-type check or metadata read, ends in one
            // failure callback.
            manager.handler.post(new NotifyFailedRunnable(callback));
        }
    }

}
