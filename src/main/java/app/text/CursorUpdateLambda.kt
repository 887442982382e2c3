/*
 * Draw lambda forwarding the scope's canvas and size to the owner's onDraw callback; a null
 * callback draws nothing.
 */
package app.text

import androidx.compose.ui.graphics.drawscope.DrawScope

class CursorUpdateLambda(@JvmField val owner: IncludedLayoutBinding) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val canvas = scope.drawContext.canvas
        val callback = this.owner.onDraw
        if (callback != null) {
            callback.invoke(canvas, scope.drawContext.size)
        }
    }
}
