/*
 * Bottom sheet for rating a workout video on three scales with optional feedback text. setupViews
 * gives each rating bar its own listener and each of the two buttons a click handler, all holding
 * this fragment. The view comes from a lazily built VideoRatingBinding. A successful response to
 * code 834 closes the sheet, and every dismissal is reported to dismissListener.
 */
package app.suit.config

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.binding2.ScreenBindingProvider
import app.binding4.VideoRatingBinding
import base.BottomSheetFragment
import app.ui.handlers.ActionClickListener
import app.ui.listeners.TypedClickListener
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.peppermove.home.ems.training.R

class VideoRatingDialogFragment : BottomSheetFragment(0), NetworkResponseListener {
    @JvmField var ratingOne:Int = defaultValue
    @JvmField var ratingTwo:Int = defaultValue
    @JvmField var ratingThree:Int = defaultValue
    var feedbackText:String = ""
    var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onDismissed()
    }
    companion object {
        const val defaultValue = 0
    }
    /**
     * LazyThreadSafetyMode.NONE builds the binding on first read without locking, so it must only
     * be read from one thread; onCreateView reads it to return the root view.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE, ScreenBindingProvider(1, this))
    val binding: VideoRatingBinding
        get() = bindingLazy.value as VideoRatingBinding

    override fun setupViews(view: View) {
        binding.movieRating.setOnRatingBarChangeListener(FirstRatingListener(this))

        binding.coachMoveRatingValue.setOnRatingBarChangeListener(SecondRatingListener(this))

        binding.equipmentRating.setOnRatingBarChangeListener(ThirdRatingListener(this))

        binding.buttonSubmitRate.setOnClickListener(ActionClickListener(3, this))
        binding.buttonClean.setOnClickListener(TypedClickListener(5, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflater.inflate(R.layout.fragment_video_rating, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the base dismissal; a null listener is skipped.
        dismissListener?.onDismissed()
    }

    override fun onNetworkResponse(
        responseCode: Int,
        responseWrapper: ResponseWrapper
    ) {
        // Only response code 834 is handled; on failure the sheet stays open.
        if (responseCode == 834) {
            if (responseWrapper.success) {
                Toast.makeText(
                    context?.applicationContext,
                    R.string.thank_you_for_feedback,
                    Toast.LENGTH_LONG
                ).show()
                dismiss()
            } else {
                Toast.makeText(context, R.string.networkError, Toast.LENGTH_LONG).show()
            }
        }
    }
}
