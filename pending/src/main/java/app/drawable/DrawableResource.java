package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.cast.q1_2;

import engine.Initializable;
import engine.Resource;

import gif.AnimatedDrawable;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        q1_2.d(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        // Hands out a new drawable from the constant state, so callers don't share mutable state
        // with this one. Without a constant state, the same instance is returned.
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        // Prepares the bitmap, or the first animation frame, ahead of drawing. Other drawable
        // types need nothing.
        Drawable current = this.drawable;
        if (current instanceof BitmapDrawable) {
            ((BitmapDrawable) current).getBitmap().prepareToDraw();
        } else if (current instanceof AnimatedDrawable) {
            ((AnimatedDrawable) current).state.frameLoader.firstFrame.prepareToDraw();
        }

    }
}
