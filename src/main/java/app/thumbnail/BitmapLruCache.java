package app.thumbnail;

import android.graphics.Bitmap;

import android.util.LruCache;

public final class BitmapLruCache extends LruCache<String, Bitmap> {

    /**
     * kiloBytes must use the same unit sizeOf returns.
     */
    public BitmapLruCache(int kiloBytes) {
        super(kiloBytes);
    }

    /**
     * Bitmaps under 1024 bytes count as 0 KB; a 100x100 ARGB_8888 bitmap counts as 39.
     */
    @Override
    public final int sizeOf(String key, Bitmap value) {
        // Cache size will be measured in kilobytes rather than number of items.
        return value.getByteCount() / 1024;
    }

}
