/*
 * Groups a LinearLayout root, a FrameLayout content area and two nested bindings, one toolbar and
 * one recycler section, into final fields set only by the constructor.
 */
package app.binding4;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class LinearSectionBinding {
  public final LinearLayout root;

  public final CompToolbarBinding section;

  public final CompRecyclerBinding sectionPreset;

  public final FrameLayout contentSectionRecycler;

  public LinearSectionBinding(LinearLayout root, CompToolbarBinding section,
      CompRecyclerBinding sectionPreset, FrameLayout contentSectionRecycler) {
    this.root = root;
    this.section = section;
    this.sectionPreset = sectionPreset;
    this.contentSectionRecycler = contentSectionRecycler;
  }
}
