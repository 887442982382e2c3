/*
 * Final checks page that only inflates its layout and returns it. It publishes no binding to
 * ChecksActivity and does no work after the view is created.
 */
package app.checks.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenvetix.pepperapp.checks.ChecksActivity
import com.peppermove.home.ems.training.R

class ChecksLastFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView: View = inflater.inflate(R.layout.fragment_check_5, container, false)

        val activity = this.activity as ChecksActivity
        return rootView
    }

}
