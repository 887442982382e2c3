/*
 * Turns a Uri into a cache key; android.resource Uris also carry the night-mode bits, so day and
 * night resources are cached separately.
 */
package cache

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.request.m_2

internal class UriCacheKeyGenerator : CacheKeyGenerator {

    override fun createKey(data: Any, options: m_2): String {
        val uri = data as Uri
        return when {
            uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                // For example, night mode yields the uri plus "-32", and day mode yields "-16".
                uri.toString() + '-' + options.a.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)
            }
            else -> uri.toString()
        }
    }
}
