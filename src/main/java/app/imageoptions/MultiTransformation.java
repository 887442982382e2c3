package app.imageoptions;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;


import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

/**
 * A Multi Transformation contains a sequence of {@link Transformation}. It allows transformation to be composed.
 *
 * @param <T> The type of {@link Resource} that will be transformed.
 */
public final class MultiTransformation<T> implements Transformation<T> {
    private final List<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transforms) {
        // An empty chain is rejected, so transform always runs at least one step.
        if (transforms.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList wraps the passed array without copying it.
        this.transformations = Arrays.asList(transforms);
    } // MultiTransformation

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Digests are fed in list order, so reordering the steps changes the cache key.
        for (Transformation<?> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    } // updateDiskCacheKey

    /**
     * Applies each transformation in the list in order and then returns the resulting transformed resource.
     */
    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> previous = resource;

        for (Transformation<T> transformation : transformations) {
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Intermediate results are recycled once the next step returns something new. For A to
            // B to C, B is recycled and A, the caller's input, is never recycled.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }

        return previous;
    } // transform

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            // List equality is order-sensitive, matching the digest order.
            return this.transformations.equals(other.transformations);
        }
        return false;
    } // equals

    @Override
    public int hashCode() {
        return this.transformations.hashCode();
    } // hashCode
} // MultiTransformation
