package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * androidx.core's ContextCompat under the name the screens import, grouped by what they load:
 * drawables, colors and system services, each resolved against the context's theme.
 */
object DeviceInfo {
    object DrawableLoader {
        @JvmStatic
        fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }

    object Drawables {
        @JvmStatic
        fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }

    object Colors {
        @JvmStatic
        fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
    }

    object SystemServices {
        @JvmStatic
        fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

        @JvmStatic
        fun <T : Any> getSystemService(context: Context, serviceClass: Class<T>): T? =
            ContextCompat.getSystemService(context, serviceClass)
    }
}
