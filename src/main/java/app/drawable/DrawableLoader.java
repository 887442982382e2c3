/*
 * Loads a drawable resource, preferring AppCompatResources with an optional theme and falling back
 * to ResourcesCompat. A missing AppCompat class clears the shared static flag so later calls skip
 * it; an IllegalStateException is rethrown for the app's own package but answered with
 * ContextCompat for other packages; a NotFoundException falls through to the ResourcesCompat path.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    public static volatile boolean appCompatEnabled = true;

    public static Drawable loadDrawable(Context appContext, Context context, int resId, Resources.Theme theme) {
        try {
            if (appCompatEnabled) {
                Context themed;
                if (theme != null) {
                    themed = new ContextThemeWrapper(context, theme);
                } else {
                    themed = context;
                }

                return AppCompatResources.getDrawable(themed, resId);
            }
        } catch (NoClassDefFoundError e) {
            appCompatEnabled = false;
        } catch (IllegalStateException e) {
            String appPackage = appContext.getPackageName();
            String packageName = context.getPackageName();
            if (appPackage.equals(packageName)) {
                throw e;
            }

            return ContextCompat.getDrawable(context, resId);
        } catch (Resources.NotFoundException e) {
        }

        // Without a given theme, the fallback lookup uses the context's own theme.
        Resources.Theme t = theme != null ? theme : context.getTheme();
        Resources resources = context.getResources();
        return ResourcesCompat.getDrawable(resources, resId, t);
    }
}
