package base

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets. A sheet built with a style resource takes it in
 * applyDialogStyle(); a sheet built with fullHeight = true opens at the full height of its content.
 * Subclasses set up their views in setupViews(view).
 */
open class BottomSheetFragment private constructor(
    private val styleRes: Int,
    private val fullHeight: Boolean
) : BottomSheetDialogFragment() {

    constructor(styleRes: Int) : this(styleRes, false)

    constructor(fullHeight: Boolean) : this(0, fullHeight)

    fun applyDialogStyle() {
        setStyle(STYLE_NORMAL, styleRes)
    }

    open fun setupViews(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        if (fullHeight) {
            view.post(app.task.TaskRunnable(1, this))
        }
    }
}
