package source

/** What CommonUtils.closeQuietly closes: any java.io.Closeable. */
typealias ClosableSource = java.io.Closeable
