package app.imageoptions

import android.graphics.Bitmap
import app.filter.ImageFilter
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Bakes an [ImageFilter] into the bitmap (devices before Android 12, which have no render effect):
 * the blur scales the image down by 8 and back up with filtering.
 */
class FilterTransformation(private val filter: ImageFilter) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val small = Bitmap.createScaledBitmap(toTransform, maxOf(1, toTransform.width / 8), maxOf(1, toTransform.height / 8), true)
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("app.imageoptions.FilterTransformation${filter.kind}".toByteArray())
    }

    override fun equals(other: Any?) = other is FilterTransformation && other.filter.kind == filter.kind
    override fun hashCode() = filter.kind
}
