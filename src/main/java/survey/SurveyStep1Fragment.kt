/*
 * Shows the first survey step, a list of training preferences whose adapter is owned by the host
 * SurveyActivity. onCreateView inflates the layout and captures the host as SurveyActivity.
 * onViewCreated, which follows it, uses that reference to attach the adapter and a single-column
 * layout manager to the activity's RecyclerView. As a NetworkResponseListener it only closes the
 * shared progress dialog on a response, whatever the request code or result.
 */
package survey

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.dialog.ProgressDialogHelper
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.fenvetix.pepperapp.survey.SurveyActivity
import com.peppermove.home.ems.training.R

class SurveyStep1Fragment : Fragment(), NetworkResponseListener {
    val logTag = "Survey1Fragment"
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException, and a
     * host other than SurveyActivity fails the cast there.
     */
    lateinit var activity: SurveyActivity
    override fun onNetworkResponse(
        requestCode: Int,
        responseWrapper: ResponseWrapper
    ) {
        // The field is cleared after dismissing, so a second response skips this block.
        if (ProgressDialogHelper.progressDialog != null) {
            ProgressDialogHelper.progressDialog?.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        Log.d(logTag, "FLOW_SUR_ onViewCreated: ")

        val adapter = activity.trainingPreferencesAdapter
        // One span in vertical orientation gives a single column.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)

        // Searched in the activity's view hierarchy, not in the fragment's own view.
        val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)
        with(recyclerView) {
            // Inside with, the bare names would resolve to the local vals, so the receiver is
            // named to assign the RecyclerView's own properties.
            this@with.layoutManager = layoutManager
            this.adapter = adapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        Log.d(logTag, "FLOW_SUR_ onCreateView: ")
        val v = inflater.inflate(R.layout.fragment_survey_1, container, false)
        activity = getActivity() as SurveyActivity
        return v
    }

    override fun onResume() {
        super.onResume()
        Log.d(logTag, "FLOW_SUR_ onResume: ")
    }
}
