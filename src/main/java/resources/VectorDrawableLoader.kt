package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Loads a drawable resource, vector drawables included, through AppCompat. */
object VectorDrawableLoader {
    @JvmStatic
    fun load(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}
