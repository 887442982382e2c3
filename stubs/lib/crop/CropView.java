package crop;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import ui.resize.BoundsListener;

/**
 * Stands in for the crop view of Cloudinary's Android upload widget (no registry serves it as a jar):
 * the crop rectangle inside its limit rectangle, moved by the ui/resize handles.
 */
public class CropView extends View implements BoundsListener {
    public final Rect cropRect = new Rect();
    public final Rect limitRect = new Rect();

    public CropView(Context context) {
        super(context);
    }

    /** Takes the new bounds when they are non-empty and inside the limit, and redraws. */
    public void updateBounds(int left, int top, int right, int bottom) {
        if (left < right && top < bottom && limitRect.contains(left, top, right, bottom)) {
            cropRect.set(left, top, right, bottom);
            invalidate();
        }
    }
}
