package survey

import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding4.SeekBarBinding
import com.peppermove.home.ems.training.R

/**
 * The survey's level page (fragment_survey_2) bound from the fragment's view: its seek bar and the
 * label above it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> createBinding(fragment: Fragment): T {
    val view = fragment.requireView()
    return SeekBarBinding(view.findViewById(R.id.seekBarFrequency), view.findViewById(R.id.frequencyTitel)) as T
}

val SeekBarBinding.seekBar: SeekBar get() = seekBarFrequency

val SeekBarBinding.label: TextView get() = frequencyTitel

/** The context of the row's view, for the card backgrounds. */
val androidx.recyclerview.widget.RecyclerView.ViewHolder.context: android.content.Context
    get() = itemView.context
