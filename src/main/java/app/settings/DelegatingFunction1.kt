/*
 * A one-argument function whose `kind` picks the action. Kind 0 shows the date string it is given
 * on the dev-options screen and saves it to preferences. Any other kind ignores the argument and
 * invokes `target` as a `Function0`.
 */
package app.settings

import com.fenvetix.pepperapp.settings.SettingsDevOptionsActivity

public class DelegatingFunction1(
    val kind: Int,
    val target: Any
) : Function1<Any, Any?> {

    override fun invoke(it: Any): Any? {
        when(kind) {
            0 -> {
                val activity = target as SettingsDevOptionsActivity
                val startDate = it as String
                // An empty date changes neither the display nor the stored preference.
                if (startDate.length == 0) {
                    return Unit
                }
                activity.showWeeklyPlanStartDate(startDate)
                activity.state.preferences.putString("dev_options_weekly_plan_start_date", startDate)
                return Unit
            }
            else -> return (target as Function0<*>).invoke()
        }
    }

}
