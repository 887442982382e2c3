/*
 * Binds comp_toolbar_category by finding its three icons beneath the toolbar root, checked in the
 * order add, favourite, delete.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

/** Binding of comp_toolbar_category: the toolbar and its add, favourite and delete icons. */
public final class CategoryToolbarBinding {
    public final Toolbar root;
    public final ImageView ivToolbarAdd;
    public final ImageView ivToolbarFavorite;
    public final ImageView ivToolbarDelete;

    public CategoryToolbarBinding(Toolbar root, ImageView ivToolbarAdd, ImageView ivToolbarFavorite, ImageView ivToolbarDelete) {
        this.root = root;
        this.ivToolbarAdd = ivToolbarAdd;
        this.ivToolbarFavorite = ivToolbarFavorite;
        this.ivToolbarDelete = ivToolbarDelete;
    }

    public static CategoryToolbarBinding bind(View rootView) {
        // id always holds the id being looked up, so when a nested check fails the throw below
        // names that first missing icon; for example, with add present and favourite absent it
        // reports ivToolbarFavorite.
        int id = R.id.ivToolbarAdd;
        ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (add != null) {
            id = R.id.ivToolbarFavorite;
            ImageView favorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (favorite != null) {
                id = R.id.ivToolbarDelete;
                ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (delete != null) {
                    // ViewBindings.findChildViewById searches only the root's descendants, so the
                    // root itself must be the Toolbar, as the cast requires.
                    return new CategoryToolbarBinding((Toolbar) rootView, add, favorite, delete);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
