package app.imageoptions;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;


/**
 * As a Key, a transformation feeds the cache digest; it may return its input resource unchanged,
 * which MultiTransformation checks before recycling.
 */
public interface Transformation<T> extends Key {

    /**
     * Transform the given {@link Resource} and return the transformed {@link Resource}.
     *
     * @param context   The context of the request.
     * @param resource  The resource being transformed.
     * @param outWidth  The requested width of the transformed resource.
     * @param outHeight The requested height of the transformed resource.
     * @return The transformed resource.
     */
    Resource<T> transform(
            Context context,
            Resource<T> resource,
            int outWidth,
            int outHeight
    );
}
