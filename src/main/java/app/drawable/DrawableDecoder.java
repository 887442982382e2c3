/*
 * Decoder that wraps a Drawable source in a SimpleDrawableResource, ignoring width, height and
 * options. A null source decodes to null, and handles accepts any source that casts to Drawable,
 * null included.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import app.imageoptions.Options;
import app.imageoptions.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableDecoder implements ResourceDecoder {

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        Drawable drawable = (Drawable)source;
        return drawable != null ? new SimpleDrawableResource(drawable) : null;
    }

    @Override
    public final boolean handles(Object source, Options options) {
        Drawable drawable = (Drawable)source;
        return true;
    }
}
