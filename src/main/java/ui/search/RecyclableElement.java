package ui.search;

import android.content.Context;

/**
 * An element that a SearchableAdapter can show and filter: the object a click hands on, the view
 * group, the title and the text that a search matches.
 */
public interface RecyclableElement {
    Object getObject();

    int getGroup();

    String getRecyclerTitle();

    String getSearchableString(Context context);
}
