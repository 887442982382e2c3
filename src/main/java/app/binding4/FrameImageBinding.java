/*
 * Pairs a FrameLayout root with one ImageView child, both fixed at construction and never changed.
 */
package app.binding4;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class FrameImageBinding {
  public final FrameLayout root;

  public final ImageView decline;

  public FrameImageBinding(FrameLayout root, ImageView decline) {
    this.root = root;
    this.decline = decline;
  }
}
