package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.peppermove.home.ems.training.R

/**
 * View binding of activity_workout_statistics: one session's picture, name and date, its info cards,
 * the wearable heart-rate block, the heart-zone chart, and the Compose suit intensity and
 * leaderboard; an error view replaces the content when the session can't be loaded.
 */
class WorkoutStatisticsBinding(
    private val rootView: FrameLayout,
    val statisticsContent: View,
    val errorLayout: ErrorLayout,
    val clBackButtonWorkoutStatistic: FrameLayout,
    val backButton: ImageView,
    val ivWorkoutStatisticsImage: ImageView,
    val videoNameText: TextView,
    val dateText: TextView,
    val infoCardsRecycler: RecyclerView,
    val statsBlock: StatsBlock,
    val heartZoneChart: View,
    val heartZoneLegend: View,
    val composeSuitIntensivity: ComposeView,
    val composeLeaderboard: ComposeView
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    /** The view shown when the session's statistics can't be loaded. */
    class ErrorLayout(val rootView: FrameLayout)

    /** The wearable's heart rate and calories of the session. */
    class StatsBlock(
        val heartRateBlock: LinearLayout,
        val avgHeartRateText: TextView,
        val maxHeartRateText: TextView,
        val caloriesText: TextView
    )

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): WorkoutStatisticsBinding {
            val root = inflater.inflate(R.layout.activity_workout_statistics, null, false) as FrameLayout
            return WorkoutStatisticsBinding(
                root,
                root.findViewById(R.id.statisticsContent),
                ErrorLayout(root.findViewById(R.id.errorLayout)),
                root.findViewById(R.id.clBackButtonWorkoutStatistic),
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.ivWorkoutStatisticsImage),
                root.findViewById(R.id.videoNameText),
                root.findViewById(R.id.dateText),
                root.findViewById(R.id.infoCardsRecycler),
                StatsBlock(
                    root.findViewById(R.id.heartRateBlock),
                    root.findViewById(R.id.avgHeartRateText),
                    root.findViewById(R.id.maxHeartRateText),
                    root.findViewById(R.id.caloriesText)
                ),
                root.findViewById(R.id.heartZoneChart),
                root.findViewById(R.id.heartZoneLegend),
                root.findViewById(R.id.composeSuitIntensivity),
                root.findViewById(R.id.composeLeaderboard)
            )
        }
    }
}
