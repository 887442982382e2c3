/*
 * Builds the image cache location under a given directory: the relative name "image_cache" is
 * checked for a root prefix, and only if it has none is it joined to the directory path.
 */
package app.imagecache

import com.google.android.gms.internal.cast.p1_2
import gn.Preconditions
import java.io.File

open class ImageCacheFiles : p1_2() {
    companion object {
        /**
         * Resolves "image_cache" against [extDir]; a rooted relative path is returned unchanged.
         */
        @JvmStatic
        fun resolveImageCacheFile(extDir: File): File {
            val std = File("image_cache")
            val path: String = std.getPath()
            // The result is used as the first separator index, -1 when absent.
            val separatorIndex: Int = Preconditions.indexOf(path, File.separatorChar, 0, false, 4)
            val sepLast: Int
            if (separatorIndex == 0) {
                // A leading double separator marks a network-share root, which runs through the
                // share segment.
                if (path.length <= 1 || path[1] != File.separatorChar) {
                    return std
                }
                val nextSlash: Int = Preconditions.indexOf(path, File.separatorChar, 2, false, 4)
                if (nextSlash < 0) {
                    return std
                }
                val sep2 = Preconditions.indexOf(path, File.separatorChar, nextSlash + 1, false, 4)
                sepLast = if (sep2 >= 0) sep2 + 1 else path.length
            } else if (separatorIndex > 0 && path[separatorIndex - 1] == ':') {
                sepLast = separatorIndex + 1
            } else {
                if (separatorIndex == -1 && Preconditions.endsWith(path, ':')) {
                    sepLast = path.length
                } else {
                    sepLast = 0
                }
            }
            // A nonzero root length returns the name alone; "image_cache" yields 0, so it is
            // joined.
            if (sepLast > 0) return std
            var extPath = extDir.toString()
            // Avoids a doubled separator: "/data/" and "/data" both give "/data/image_cache".
            if (extPath.length == 0 || Preconditions.endsWith(extPath, File.separatorChar)) {
                extPath += std.toString()
            } else {
                extPath = extPath + File.separatorChar + std.toString()
            }
            return File(extPath)
        }
    }
}
