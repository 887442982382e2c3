/*
 * Stores a chosen month in shared Compose state, then passes it to the supplied handler.
 */
package app.statistics

import androidx.compose.runtime.MutableState

class MonthSelectionCallback(
    private val onMonthChanged: (String) -> Unit,
    private val monthState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(month: String) {
        monthState.value = month
        onMonthChanged(month)
    }
}
