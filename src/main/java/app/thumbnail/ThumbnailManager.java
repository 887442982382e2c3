package app.thumbnail;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import metadata.ImageMetadata;

/**
 * Process-wide holder of the bitmap cache, the main-thread handler and the thread pool shared by
 * the thumbnail tasks.
 */
@SuppressWarnings("ALL")
public final class ThumbnailManager {

    public BitmapLruCache cache;
    public Handler handler;
    public static ThumbnailManager instance = null;
    public ExecutorService executor;

    /**
     * Turns a key string into a fixed SHA-256 digest encoded as a hex String, used only as an opaque
     * cache key.
     */
    public static String hashKey(ThumbnailManager manager, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(key.getBytes());
            return String.format("%064x", new BigInteger(1, digest.digest()));
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * The cache key of one uri at one size, shared by image and video loads so that both find the
     * same entry.
     */
    public static String sizedKey(ThumbnailManager manager, Uri uri, int width, int height) {
        return hashKey(manager, uri.toString() + "|" + width + "x" + height);
    }

    /**
     * synchronized so that concurrent first calls build one manager, with all its fields set
     * before instance is published.
     */
    public static synchronized ThumbnailManager getInstance() {
        if (instance == null) {
            ThumbnailManager manager = new ThumbnailManager();

            // Handlers on the main looper run every posted callback on the UI thread.
            manager.handler = new Handler(Looper.getMainLooper());
            // At most four tasks run at once; the rest wait in the queue. For the cache below, a
            // 256 MB heap limit gives 262144 KB, so the cache holds up to 32768 KB.
            manager.executor = Executors.newFixedThreadPool(4);

            // Calculate the application max memory in kilobytes.
            final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024);

            // Use 1/8th of the available memory for the cache.
            manager.cache = new BitmapLruCache(cacheSize / 8);

            instance = manager;
        }
        return instance;
    }

    public interface LoadCallback {
        void onLoaded(Bitmap bitmap, ImageMetadata metaInfo);

        void onFailure();
    }

    public interface SaveCallback {
        void onSaved(Uri uri);

        void onFailure();
    }

}
