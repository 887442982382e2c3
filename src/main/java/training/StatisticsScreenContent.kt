/*
 * Composes the statistics screen from the activity's view model, remembering one mode-0
 * ResultHandler per activity so month selections reload statistics across recompositions.
 */
package training

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.statistics.StatisticsScreen
import com.fenvetix.pepperapp.statistics.StatisticsActivity

@Composable
fun StatisticsScreenContent(activity: StatisticsActivity) {
  val viewModel = activity.viewModel
  val resultHandler = remember(activity) { ResultHandler(activity, 0) }
  StatisticsScreen(
    Modifier,
    viewModel,
    activity,
    resultHandler
  )
}
