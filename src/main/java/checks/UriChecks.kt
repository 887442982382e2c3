package checks

import android.net.Uri

object UriChecks {
    /** A file uri under the reserved android_asset folder (file:///android_asset/...). */
    @JvmStatic
    fun isReserved(uri: Uri): Boolean =
        uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
