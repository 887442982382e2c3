/*
 * Base activity whose toolbar button handlers each play fadeInDelayed on the tapped view and then
 * open a screen. The bookmark and favorite handlers start nothing when the current activity
 * already is the target screen, while the settings handler always starts a new SettingsActivity.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import app.dialog.fadeInDelayed
import com.fenvetix.pepperapp.BaseNavigationActivity
import com.fenvetix.pepperapp.categories.favorite.FavoriteVideoActivity
import com.fenvetix.pepperapp.categories.offline.CategoriesOfflineActivity
import com.fenvetix.pepperapp.settings.SettingsActivity

open class ToolbarNavigationActivity : BaseNavigationActivity() {

    fun btnToolbarBookmarkClicked(view: View) {
        view.fadeInDelayed()

        if (this !is CategoriesOfflineActivity) {
            startActivity(Intent(this, CategoriesOfflineActivity::class.java))
        }
    }

    fun btnToolbarFavoriteVideoClicked(view: View) {
        view.fadeInDelayed()

        if (this !is FavoriteVideoActivity) {
            startActivity(Intent(this, FavoriteVideoActivity::class.java))
        }
    }

    fun btnToolbarSettingsClicked(view: View) {
        view.fadeInDelayed()
        startActivity(Intent(this, SettingsActivity::class.java))
    }

}
