// Stand-in for glide-transformations' BlurTransformation (jp.wasabeef), an AAR this build cannot
// take: a Glide bitmap transformation that box-blurs the image with the given radius in pixels.
package transformations

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (radius <= 0) return toTransform
        val w = toTransform.width
        val h = toTransform.height
        val src = IntArray(w * h)
        toTransform.getPixels(src, 0, w, 0, 0, w, h)
        val out = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (yy in maxOf(0, y - radius)..minOf(h - 1, y + radius)) {
                    for (xx in maxOf(0, x - radius)..minOf(w - 1, x + radius)) {
                        val p = src[yy * w + xx]
                        a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF; n++
                    }
                }
                out[y * w + x] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
        val result = pool.get(w, h, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setPixels(out, 0, w, 0, 0, w, h)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("transformations.BlurTransformation$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius

    override fun hashCode() = 31 * radius + 17
}
