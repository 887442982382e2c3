package app.binding4

import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * The favourites screen (activity_favorite_video): the list with its swipe-refresh layout, the
 * toolbar and the empty view shown when no favourite is left. FavoriteVideoActivity binds it.
 */
class FavoriteBinding(
    val root: LinearLayout,
    val recyclerLayout: CompRecyclerBinding,
    val toolbar: CompToolbarBinding,
    val emptyView: FrameLayout
)
