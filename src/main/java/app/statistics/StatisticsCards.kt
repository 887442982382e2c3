/*
 * Draws the statistics screen's lifetime summary as three equal-width cards in one row, and a
 * centred grey message for a month with no sessions. Both composables only format values they are
 * given, and every label comes from a string resource.
 */
package app.statistics

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peppermove.home.ems.training.R
import java.util.Locale

/**
 * The lifetime totals above the month: training time (minutes, shown as hours and minutes), Pepper
 * Points and the average strength intensity.
 */
@Composable
fun StatisticsSummary(
    modifier: Modifier = Modifier,
    lifetimeDurationMins: Double,
    lifetimePepperPoints: Int,
    lifetimeIntensity: Double,
) {
    // Truncates toward zero, so 125.9 becomes 125, which the first card splits into 125 / 60 = 2
    // hours and 125 % 60 = 5 minutes.
    val minutes = lifetimeDurationMins.toLong()
    // Each card has weight 1f, so the three share the width left after the 8 dp side padding
    // equally.
    Row(modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        // %02d pads minutes to two digits (giving "2h 05min"), while hours have no cap, so 1500
        // minutes shows as "25h 00min".
        StatCard(
            iconRes = R.drawable.ic_category_card_time,
            value = String.format(Locale.getDefault(), "%dh %02dmin", minutes / 60, minutes % 60),
            label = stringResource(R.string.statistics_lifetime_time),
            modifier = Modifier.weight(1f),
            color = Color(0xFF2C5390)
        )
        StatCard(
            iconRes = R.drawable.ic_statistics_pepper,
            value = lifetimePepperPoints.toString(),
            label = stringResource(R.string.statistics_lifetime_points),
            modifier = Modifier.weight(1f),
            color = Color(0xFFF0333E)
        )
        // Rounds to one decimal using the default locale's separator, so 3.46 shows as "3.5" or
        // "3,5".
        StatCard(
            iconRes = R.drawable.ic_pepper_dark,
            value = String.format(Locale.getDefault(), "%.1f", lifetimeIntensity),
            label = stringResource(R.string.statistics_lifetime_intensity),
            modifier = Modifier.weight(1f),
            color = Color(0xFF00A661)
        )
    }
}

/** Shown instead of the lists when the selected month has no sessions. */
@Composable
fun EmptyState(selectedMonth: String) {
    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        // selectedMonth fills the resource's format argument exactly as passed.
        Text(text = stringResource(R.string.statistics_empty_month, selectedMonth), color = Color.Gray)
    }
}
