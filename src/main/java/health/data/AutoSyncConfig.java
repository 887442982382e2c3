/*
 * Immutable value holding three Android resource ids for an auto-sync message: an icon drawable, a
 * title string and a content string. Equality and hashing compare all three fields.
 */
package health.data;

import com.peppermove.home.ems.training.R;

public final class AutoSyncConfig {
    public final int content;
    public final int icon;
    public final int title;

    public AutoSyncConfig() {
        this(0);
    }

    /**
     * Never reads value. Every instance built this way, including through the no-argument
     * constructor, gets the default drawable and the two default strings.
     */
    public AutoSyncConfig(int value) {
        this(R.drawable.auto_sync_default_icon, R.string.auto_sync_default_title, R.string.auto_sync_default_content);
    }

    public AutoSyncConfig(int icon, int title, int content) {
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutoSyncConfig)) {
            return false;
        }
        AutoSyncConfig other = (AutoSyncConfig) o;
        int otherIcon = other.icon;
        if (this.icon != otherIcon) {
            return false;
        }
        if (title != other.title) {
            return false;
        }
        return content == other.content;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain. Integer.hashCode returns its argument, so icon=1,
        // title=2 and content=3 give (1*31+2)*31+3 = 1026.
        int iconHash = Integer.hashCode(icon) * 31;
        int titleHash = (iconHash + Integer.hashCode(this.title)) * 31;
        return Integer.hashCode(content) + titleHash;
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.cast.c_2.g(new StringBuilder("AutoSyncConfiguration(icon=").append(icon)
                .append(", title=").append(title).append(", content="), content);
    }
}
