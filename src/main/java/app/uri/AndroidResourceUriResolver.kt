/*
 * Turns an android.resource URI that names a resource by type and name into one that names it by
 * numeric id, and returns null if the URI does not have that shape.
 */
package app.uri

import android.net.Uri
import app.request.RequestContext

class AndroidResourceUriResolver : UriResolver {
    override fun resolve(obj: Any?, options: RequestContext): Any? {
        val uri = obj as Uri
        if (uri.scheme != "android.resource") {
            return null
        }
        if (uri.authority.isNullOrBlank() || uri.pathSegments.size != 2) {
            return null
        }
        val contentOptions = options.context
        val url = uri.authority ?: ""
        val application = contentOptions.packageManager.getResourcesForApplication(url)
        val path = uri.pathSegments
        val defType = path[0]
        val next = application.getIdentifier(path[1], defType, url)
        check(next != 0) { "Invalid android.resource URI: $uri" }
        return Uri.parse("android.resource://$url/$next")
    }
}
