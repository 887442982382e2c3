package base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose subclasses set up their views in onViewCreated(view).
 */
open class BaseFragment : DialogFragment() {

    open fun onViewCreated(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }
}
