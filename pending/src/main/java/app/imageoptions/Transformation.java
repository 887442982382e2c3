package app.imageoptions;

import app.imageresource.Resource;

import com.bumptech.glide.g_2;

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
            g_2 context,
            Resource<T> resource,
            int outWidth,
            int outHeight
    );
}
