package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An included list whose root is its recycler view (the root and the list are the same view where
 * the include is a bare RecyclerView).
 */
public final class ContentBinding2 {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ContentBinding2(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }
}
