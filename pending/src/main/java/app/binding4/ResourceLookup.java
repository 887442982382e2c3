package app.binding4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.peppermove.home.ems.training.R;

import java.util.HashMap;

/**
 * getStringByName works only on instances built with the Context constructor. The other two
 * constructors store HashMaps or ImageViews, which the Resources cast rejects.
 */
public final class ResourceLookup {
    public final Object resources;
    public final Object packageName;

    public ResourceLookup(Context context) {
        lg.l_2.h(context);
        this.resources = context.getResources();
        // Lookups use the package that holds this known string resource.
        this.packageName = ((Resources) resources).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public ResourceLookup() {
        this.resources = new HashMap<>();
        this.packageName = new HashMap<>();
    }

    public ResourceLookup(ImageView throwable, ImageView message) {
        this.resources = throwable;
        this.packageName = message;
    }

    /** The view kept second, as a password toggle's binding reads it. */
    public final Object getSection() {
        return this.packageName;
    }

    /** The same view, as the forgot-password screen names its toggle. */
    public final Object getIvTogglePassword() {
        return this.packageName;
    }

    public final String getStringByName(String name) {
        int identifier = ((Resources) this.resources).getIdentifier(name, "string", (String) this.packageName);
        // getIdentifier returns 0 when no string of that name exists, so the caller gets null
        // rather than an exception.
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.resources).getString(identifier);
    }
}
