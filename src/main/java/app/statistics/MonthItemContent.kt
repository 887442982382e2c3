/*
 * Draws a month chip whose selection lives in a MutableState supplied by the caller. When every
 * chip of the chooser is given the same state, a tap on one chip updates that state. All chips
 * reading it then recompose, so the old chip loses its highlight and the new one gains it.
 */
package app.statistics

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One month chip of the month chooser ("Mon, YYYY"): black and bold while it is the selected
 * month; a tap selects it and passes it to [onMonthSelected].
 */
@Composable
fun MonthItemContent(month: Any?, onMonthSelected: (Any?) -> Unit, selected: MutableState<Any?>) {
    // Uses equality, not identity, so an equal but distinct month object also counts as selected.
    val isSelected = month == selected.value
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(if (isSelected) Color.Black else Color.Transparent)
            .clickable {
                // The state is written before the callback runs, so the highlight moves even if
                // the callback does nothing.
                selected.value = month
                onMonthSelected(month)
            }
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        // The label is month.toString(), so a null month shows as "null".
        Text(
            text = month.toString(),
            color = if (isSelected) Color.White else Color(0xFF72777A),
            fontSize = 14.sp,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
        )
    }
}
