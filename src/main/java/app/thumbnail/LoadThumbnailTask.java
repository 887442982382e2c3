/*
 * Loads a bitmap for a uri at a requested size through the manager's shared cache, reads the
 * image's metadata, and posts either NotifyLoadedRunnable or NotifyFailedRunnable to the manager's
 * handler. That handler runs on the main looper, so the callback runs on the UI thread while the
 * decoding happens wherever run is called.
 */
package app.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.thumbnail.ThumbnailManager.LoadCallback;

import media.ThumbnailUtils;

import metadata.ImageMetadata;

@SuppressWarnings({"Convert2Lambda", "AnonymousInnerClassMayBeStatic"})
public final class LoadThumbnailTask implements Runnable {

    public final int width;
    public final int height;
    public final Uri uri;
    public final Context context;
    public final LoadCallback callback;
    public final ThumbnailManager manager;

    public LoadThumbnailTask(
        int width,
        int height,
        Context context,
        Uri uri,
        LoadCallback callback,
        ThumbnailManager manager
    ) {
        this.manager = manager;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        final int height = this.height;
        final int width = this.width;
        final LoadCallback callback = this.callback;
        final Uri uri = this.uri;
        final ThumbnailManager manager = this.manager;

        try {
            // The key combines the uri with the size, so one uri cached at two sizes gives two
            // entries, and VideoFrameTask shares the same entries.
            final String key = ThumbnailManager.sizedKey(manager, uri, width, height);
            Bitmap bmp = manager.cache.get(key);

            final Context context = this.context;

            // On a cache miss the bitmap is decoded and stored; a hit skips decoding, but the
            // metadata is still read every time.
            if (bmp == null) {
                bmp = ThumbnailUtils.loadBitmap(context, uri, width, height);
                manager.cache.put(key, bmp);
            }

            ImageMetadata info = ThumbnailUtils.readMetadata(context, uri);

            // Push result back to main thread.
            manager.handler.post(new NotifyLoadedRunnable(bmp, info, callback));
        } catch (Exception ignored) {
            // Any exception, from key building, decoding, caching or reading metadata, ends in a
            // single failure callback.
            manager.handler.post(new NotifyFailedRunnable(callback));
        }
    }
}
