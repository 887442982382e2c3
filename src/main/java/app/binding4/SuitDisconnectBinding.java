package app.binding4;

import android.widget.FrameLayout;
import android.widget.ImageView;

/** The suit tab's disconnect card (compSuitSuitDisconnect): its frame and image. */
public final class SuitDisconnectBinding {
    public final FrameLayout root;
    public final ImageView ivSuitDisconnectImage;

    public SuitDisconnectBinding(FrameLayout root, ImageView ivSuitDisconnectImage) {
        this.root = root;
        this.ivSuitDisconnectImage = ivSuitDisconnectImage;
    }
}
