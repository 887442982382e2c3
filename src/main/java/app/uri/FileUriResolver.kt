/*
 * Maps a Uri to a File when it is an absolute local path, given either with the file scheme or
 * with no scheme at all. Any other Uri gives null.
 */
package app.uri

import android.net.Uri
import app.request.RequestContext
import checks.UriChecks
import java.io.File

class FileUriResolver : UriResolver {
    override fun resolve(obj: Any?, options: RequestContext): Any? {
        val uri = obj as Uri
        val isFileUri = !UriChecks.isReserved(uri) &&
            uri.scheme.let { it == null || it == "file" } &&
            uri.path.orEmpty().startsWith('/') &&
            uri.pathSegments.firstOrNull() != null
        var file: File? = null
        if (isFileUri) {
            if (uri.scheme == "file") {
                val path = uri.path
                if (path != null) {
                    file = File(path)
                }
            } else {
                // With no scheme, the whole URI string is the path, so "/sdcard/a.png" becomes
                // File("/sdcard/a.png").
                file = File(uri.toString())
            }
        }
        return file
    }
}
