/*
 * Makes a blurred copy of the part of an image that lies under a card and sets it as a third
 * view's background, once, just before the next draw. It reads the source view's drawing cache,
 * crops it to the card on a canvas, blurs it with RenderScript and assigns the result. Any
 * exception returns false, which cancels that drawing pass.
 */
package app.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView

internal class BlurBackgroundListener(
    private val sourceView: ImageView,
    private val cardView: MaterialCardView,
    private val blurTarget: ImageView
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        return try {
            val cardView: View = this.cardView
            val blurTarget = this.blurTarget
            // Unregistered first so the work runs only once, even when a later step throws.
            sourceView.viewTreeObserver.removeOnPreDrawListener(this)
            sourceView.buildDrawingCache()
            val bitmapBackground = sourceView.drawingCache
            val bitmap = Bitmap.createBitmap(
                cardView.measuredWidth,
                cardView.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Shifting by the card's offsets puts the card's area at the bitmap origin: with left
            // 40 and top 100, source pixel (40, 100) lands at (0, 0), and anything past the card's
            // measured size is clipped.
            canvas.translate(-cardView.left.toFloat(), -cardView.top.toFloat())
            canvas.drawBitmap(bitmapBackground, 0f, 0f, null)
            val renderScript = RenderScript.create(sourceView.context)
            // The input allocation is blurred into a separate output allocation
            val allocation = Allocation.createFromBitmap(renderScript, bitmap)
            val output = Allocation.createTyped(renderScript, allocation.type)
            val theIntrinsic = ScriptIntrinsicBlur.create(
                renderScript,
                allocation.element
            )
            theIntrinsic.setInput(allocation)
            theIntrinsic.setRadius(25f)
            theIntrinsic.forEach(output)
            output.copyTo(bitmap)
            blurTarget.background = BitmapDrawable(sourceView.resources, bitmap)
            renderScript.destroy()
            true
        } catch (e: Exception) {
            false
        }
    }
}
