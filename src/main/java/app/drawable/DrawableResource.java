/*
 * Base resource around one non-null drawable. get hands out a new drawable built from its constant
 * state, so each caller gets a separate instance, or the original drawable when no constant state
 * exists. initialize prepares the bitmap behind bitmap and GIF drawables for drawing; other
 * drawable types are left untouched.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Drawable current = this.drawable;
        if (current instanceof BitmapDrawable) {
            ((BitmapDrawable) current).getBitmap().prepareToDraw();
        } else if (current instanceof GifDrawable) {
            ((GifDrawable) current).getFirstFrame().prepareToDraw();
        }

    }
}
