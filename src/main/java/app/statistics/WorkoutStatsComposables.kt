/*
 * Renders a white card summarising workout counts: a bold title, the total, a proportional color
 * bar and one legend row per workout type. WorkoutStatsCard takes the counts as plain parameters,
 * all defaulting to zero, and passes strength, relax and cardio both to ColorBarLegend and to
 * three StatValueRow calls. Each type uses the same ThemeColors swatch in the bar and in its row
 * (swatch11 strength, swatch12 cardio, swatch13 relax), so the two must be changed together.
 */
@file:JvmName("WorkoutStatsComposables")

package app.statistics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peppermove.home.ems.training.R
import app.theme.ThemeColors

@Composable
fun WorkoutStatsCard(modifier: Modifier = Modifier, total: Int = 0, strength: Int = 0, relax: Int = 0, cardio: Int = 0) {
    // The padding is added to the caller's modifier, so it sits outside the card's rounded shape
    // rather than inside it.
    Card(
        modifier.padding(8.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(
                stringResource(R.string.label_statistic_workouts),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.label_statistic_total),
                    fontSize = 16.sp,
                    color = Color(0xFF72777A)
                )
                // Total is shown exactly as passed; nothing checks it against the sum of the three
                // type counts.
                Text(
                    "$total ",
                    fontSize = 16.sp,
                    color = Color(0xFF252627),
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.height(8.dp))
            // ColorBarLegend takes relax before cardio, while the rows below list cardio before
            // relax.
            ColorBarLegend(strength, relax, cardio)
            Spacer(Modifier.height(12.dp))
            StatValueRow(
                stringResource(R.string.chart_label_strenght),
                strength,
                ThemeColors.swatch11
            )
            StatValueRow(
                stringResource(R.string.chart_label_cardio),
                cardio,
                ThemeColors.swatch12
            )
            StatValueRow(
                stringResource(R.string.chart_label_relax),
                relax,
                ThemeColors.swatch13
            )
        }
    }
}

/**
 * Draws one legend entry: a 12dp circle in color, then barLength as a number and name after a
 * space, centred vertically.
 */
@Composable
@JvmName("StatValueRow")
fun StatValueRow(name: String, barLength: Int, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(12.dp).background(color, CircleShape))
        Spacer(Modifier.width(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "$barLength",
                fontSize = 16.sp,
                color = Color(0xFF252627)
            )
            Text(
                " " + name,
                fontSize = 14.sp,
                color = Color(0xFF72777A)
            )
        }
    }
}

/**
 * Each positive count becomes a Box weighted by that count, so widths are shares of the bar; for
 * strength 2, cardio 1, relax 1 the strength segment gets half and the other two a quarter each.
 */
@Composable
fun ColorBarLegend(strength: Int, relax: Int, cardio: Int) {
    Row(
        modifier = Modifier.height(8.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(Color.LightGray)
    ) {
        // Each segment takes a share of the bar proportional to its count
        if (strength > 0) Box(
            modifier = Modifier.weight(strength.toFloat()).fillMaxHeight()
                .background(ThemeColors.swatch11)
        )
        // Counts of zero or below are skipped because Compose requires weights above zero; with
        // all three at zero no segment is drawn.
        if (cardio > 0) Box(
            modifier = Modifier.weight(cardio.toFloat()).fillMaxHeight()
                .background(ThemeColors.swatch12)
        )
        if (relax > 0) Box(
            modifier = Modifier.weight(relax.toFloat()).fillMaxHeight()
                .background(ThemeColors.swatch13)
        )
    }
}
