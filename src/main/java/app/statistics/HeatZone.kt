/*
 * Draws a training session's heat-zone card. SessionHeatZones reads TrainingViewModel's dataState
 * and renders only in the Success state. If the session has a heat-zone timeline, it builds axis
 * labels from the duration and maps the timeline into ChartIntensityData for HeatZoneChart, which
 * paints one rounded bar per point on a Canvas. It then pairs four zone labels with their
 * formatted times and colours and passes them to HeatZoneLegend. formatDuration turns a count of
 * seconds into the rounded "s" or "min" axis labels.
 */
package app.statistics

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.peppermove.home.ems.training.R

import kotlin.math.roundToInt

import app.theme.ThemeColors
import training.TrainingViewModel
import util.FormatUtils

/**
 * Each entry is a zone label mapped to a pair of time text and colour. Every column takes an equal
 * share of the row through weight(1f), and the " min" suffix is appended whatever the time text
 * holds.
 */
@Composable
fun HeatZoneLegend(
    legendData: List<Pair<String, Pair<String, Color>>>
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The nested Pair is destructured in two steps: the outer pair gives the label, and the
        // inner pair gives the time and colour.
        legendData.forEachIndexed { index, (zone, data) ->
            val (time, color) = data
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = zone,
                    modifier = Modifier.fillMaxWidth(),
                    color = color,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.labelMedium
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.Bottom) {
                    Text(
                        text = time,
                        color = Color(0xFF252627),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelLarge
                    )
                    Text(
                        text = " min",
                        color = Color(0xFF252627),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            // Separator between legend entries, not after the last one
            if (index < legendData.size - 1) {
                Spacer(modifier = Modifier.width(16.dp))
                VerticalDivider(
                    modifier = Modifier
                        .height(30.dp)
                        .width(0.5.dp)
                        .background(ThemeColors.swatch06)
                )
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
    }
}

/**
 * The two lists are laid out independently: bars are spaced by how many intensity points there
 * are, while labels are spread evenly by SpaceBetween. Bars and labels line up only at the ends.
 */
@Composable
fun HeatZoneChart(
    modifier: Modifier = Modifier,
    chartMinutes: List<String>,
    chartIntensityData: List<ChartIntensityData>
) {
    // The box is fixed at 130dp, so after the 20dp label row the Canvas gets the remaining 110dp
    // through weight(1f).
    Box(modifier = modifier.fillMaxWidth().height(130.dp)) {
        Column(modifier = Modifier.fillMaxSize()) {
            Canvas(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                val canvasWidth = size.width
                val canvasHeight = size.height

                val totalDataPoints = chartIntensityData.size
                if (totalDataPoints > 0) {
                    // Canvas sizes are in pixels, so the 20px inset on each side is not
                    // density-scaled. For example, a 1000px canvas with 48 points gives (1000 -
                    // 40) / 48 = 20px slots, and each bar is drawn at 80% of that, 16px, leaving a
                    // 4px gap.
                    val barWidth = (canvasWidth - (20 * 2)) / totalDataPoints
                    // The 60px reserved here is split later into a 40px top margin and a 20px
                    // bottom margin by the y formula.
                    val maxBarHeight = canvasHeight - 60

                    chartIntensityData.forEachIndexed { index, data ->
                        val intensity = data.intensity

                        // Intensity is shifted by 5 and scaled by 20, so -5 gives no bar, 5 gives
                        // half of maxBarHeight, and 15 fills it. Values outside -5..15 give
                        // negative or overflowing heights.
                        val barHeight = ((intensity + 5) / 20f) * maxBarHeight
                        val x = 20 + (index * barWidth)
                        // All bar bottoms sit at maxBarHeight + 40, which is canvasHeight - 20, so
                        // bars grow upward from a common baseline.
                        val y = maxBarHeight + 40 - barHeight

                        // heatZone is 1-based: zones 1 to 4 pick indices 0 to 3. Any other value,
                        // such as 0 or 5, makes getOrNull return null and the bar is drawn gray.
                        // The colours match the legend's order in SessionHeatZones.
                        val heatZoneColor = when (listOf("low", "mid", "high", "red").getOrNull(data.heatZone - 1)) {
                            "low" -> ThemeColors.swatch01
                            "mid" -> ThemeColors.swatch04
                            "high" -> ThemeColors.swatch03
                            "red" -> ThemeColors.swatch05
                            else -> Color.Gray
                        }

                        drawRoundRect(
                            color = heatZoneColor,
                            topLeft = Offset(x, y),
                            size = Size(barWidth * 0.8f, barHeight),
                            cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx())
                        )
                    }
                }
            }
            // SpaceBetween pins the first label to the left edge and the last to the right edge,
            // with the rest spaced evenly between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(Color.White),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                chartMinutes.forEach {
                    Text(
                        text = it ?: "",
                        color = ThemeColors.swatch09,
                        fontSize = 12.sp
                    )
                }
            }
        }

    }
}

@Composable
fun SessionHeatZones(
    modifier: Modifier = Modifier,
    viewModel: TrainingViewModel
) {
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED,
    // so the card recomposes on each new dataState value.
    val state by viewModel.dataState.collectAsStateWithLifecycle()

    when (val response = state) {
        is TrainingViewModel.UiState.Success -> {
            // training may be null here. The chart is then skipped, but the legend is still built
            // from null zone values.
            val training = response.singleTrainingData.data?.trainingSession

            Box(
                modifier = modifier
                    .fillMaxSize()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(12.dp))
                    .border(2.dp, ThemeColors.cardBorder, RoundedCornerShape(12.dp))
                    .background(Color.White)
                    .padding(16.dp)
            ) {

                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(R.string.suit_intensity),
                        modifier = Modifier.padding(bottom = 16.dp),
                        color = Color.Unspecified,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // The chart and its divider appear only when the timeline has entries. The
                    // title and legend are always shown in the Success state.
                    if (!training?.heatZoneTimeline.isNullOrEmpty()) {
                        // A missing duration falls back to 0, which takes the seconds branch.
                        val duration = training?.duration ?: 0
                        // Short sessions are labelled in seconds, longer ones in minutes
                        val chartMinutes: List<String> = if (duration < 240) {
                            // Integer division happens before the conversion to Double. Because
                            // formatDuration switches units at 60, labels can mix units: 100 gives
                            // "0s", "33s", "1min", "2min". distinct() drops repeats, so a duration
                            // of 2 gives only "0s" and "2s".
                            val third = (duration / 3).toDouble()
                            listOf(
                                "0s",
                                formatDuration(third),
                                formatDuration(third * 2),
                                formatDuration(duration.toDouble())
                            ).distinct()
                        } else {
                            // Fractions 0.33 and 0.66 are used instead of exact thirds. For 600
                            // seconds this gives 198 and 396, shown as "0min", "3min", "7min" and
                            // "10min".
                            val total = duration.toDouble()
                            listOf(
                                "0min",
                                formatDuration(0.33 * total),
                                formatDuration(0.66 * total),
                                formatDuration(total)
                            ).distinct()
                        }
                        // Each timeline entry is copied into ChartIntensityData positionally as
                        // time, intensity and zone. If the timeline were null, the return would
                        // leave the composable before the legend is built.
                        val chartIntensityData: List<ChartIntensityData> =
                            training?.heatZoneTimeline?.map {
                                ChartIntensityData(
                                    it.time,
                                    it.intensity,
                                    it.zone
                                )
                            } ?: return

                        HeatZoneChart(
                            modifier = Modifier,
                            chartMinutes = chartMinutes,
                            chartIntensityData = chartIntensityData
                        )

                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = 14.dp),
                            color = ThemeColors.swatch06
                        )
                    }

                    // The legend lists zone1 to zone4 in the same order and colours as the chart's
                    // zone mapping, so a legend entry and its bars share a colour.
                    val heatZoneLegendData = listOf(
                        Pair(
                            stringResource(R.string.heat_zone_low),
                            Pair(
                                FormatUtils.formatMinutesSeconds(training?.zone1),
                                ThemeColors.swatch01
                            )
                        ),
                        Pair(
                            stringResource(R.string.heat_zone_mid),
                            Pair(
                                FormatUtils.formatMinutesSeconds(training?.zone2),
                                ThemeColors.swatch04
                            )
                        ),
                        Pair(
                            stringResource(R.string.heat_zone_high),
                            Pair(
                                FormatUtils.formatMinutesSeconds(training?.zone3),
                                ThemeColors.swatch03
                            )
                        ),
                        Pair(
                            stringResource(R.string.heat_zone_red),
                            Pair(
                                FormatUtils.formatMinutesSeconds(training?.zone4),
                                ThemeColors.swatch05
                            )
                        )
                    )
                    HeatZoneLegend(heatZoneLegendData)
                }
            }
        }

        else -> {}
    }
}

/**
 * A null value gives "-". Values under 60 are shown in rounded seconds and the rest in rounded
 * minutes. roundToInt rounds ties upward, so 90 becomes "2min", and 59.6 becomes "60s" because the
 * unit is chosen before rounding.
 */
fun formatDuration(value: Double?): String {
    return value?.let {
        if (it < 60.0) {
            "${it.roundToInt()}s"
        } else {
            "${(it / 60.0).roundToInt()}min"
        }
    } ?: "-"
}
