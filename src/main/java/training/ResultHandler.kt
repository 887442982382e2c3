/*
 * Routes a callback result to one of two screens chosen by mode. Mode 0 reads the result as a
 * month-year string and reloads statistics for it. Any other mode reads it as a nullable workout
 * and opens that workout's details.
 */
package training

import app.binding2.BaseActivity
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.statistics.StatisticsActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanActivity
import utils.UnitChecks

class ResultHandler(
  val activity: BaseActivity,
  val mode: Int
) : (Any?) -> Unit {

  override fun invoke(result: Any?) {
    when (mode) {
      0 -> {
        // Reload statistics for the selected month and year
        activity as StatisticsActivity
        // Month and year both come from the same parse of this string, using the language of the
        // first configured locale.
        val monthYear = result as String

        activity.run {
          viewModel.loadStatistics(
            month = UnitChecks.parseMonthYear(
              monthYear,
              resources.configuration.locales[0].language
            ).first,
            year = UnitChecks.parseMonthYear(
              monthYear,
              resources.configuration.locales[0].language
            ).second
          )
        }
      }
      else -> {
        activity as WeeklyPlanActivity

        // A null workout is ignored. A mode that does not match the activity's real type fails at
        // the cast.
        val workout = result as VideoModel?

        workout?.let {
          WeeklyPlanActivity.WeeklyPlanHelper.openWorkoutDetails(workout, activity)
        }
      }
    }
  }
}
