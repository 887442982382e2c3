/*
 * Concrete drawable resource whose size estimate is intrinsic width times height times 4 bytes,
 * never below 1.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class SimpleDrawableResource extends DrawableResource<Drawable> {
    @Override
    public final int getSize() {
        int width = this.drawable.getIntrinsicWidth();
        int size = this.drawable.getIntrinsicHeight();
        size = width * size;
        size *= 4;
        // 100x50 gives 20000; width 100 with height -1 gives -400, clamped to 1.
        return Math.max(1, size);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final void recycle() {
    }

    public SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }
}
