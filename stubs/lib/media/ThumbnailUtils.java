package media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import metadata.ImageMetadata;

/**
 * Stands in for the thumbnail helpers of Cloudinary's Android upload widget (not served as a jar):
 * the media type of a uri, a bitmap sampled down to a requested size, and the media's pixel size.
 */
public final class ThumbnailUtils {
    private ThumbnailUtils() {
    }

    /** IMAGE or VIDEO by the resolver's mime type; null for anything else. */
    public static MediaType getMediaType(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        if (type == null) {
            return null;
        }
        if (type.startsWith("image/")) {
            return MediaType.IMAGE;
        }
        return type.startsWith("video/") ? MediaType.VIDEO : null;
    }

    /** Decodes the image, halving the sample size while both sides stay at least the requested size. */
    public static Bitmap loadBitmap(Context context, Uri uri, int width, int height) throws IOException {
        BitmapFactory.Options bounds = readBounds(context, uri);
        int sampleSize = 1;
        while (bounds.outWidth / (sampleSize * 2) >= width && bounds.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** The pixel size of a video (from its metadata) or of an image (from its bounds). */
    public static ImageMetadata readMetadata(Context context, Uri uri) throws IOException {
        if (getMediaType(context, uri) == MediaType.VIDEO) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                return new ImageMetadata(
                        parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                        parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            } finally {
                retriever.release();
            }
        }
        BitmapFactory.Options bounds = readBounds(context, uri);
        return new ImageMetadata(bounds.outWidth, bounds.outHeight);
    }

    private static BitmapFactory.Options readBounds(Context context, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        return bounds;
    }

    private static int parse(String value) {
        return value == null ? 0 : Integer.parseInt(value);
    }
}
