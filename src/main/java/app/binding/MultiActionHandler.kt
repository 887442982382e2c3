/*
 * For kind 1, draws an intensity chart on a DrawScope. It paints four horizontal coloured bands,
 * then two dashed vertical lines at one third and two thirds of the width. Last it draws a row of
 * round-capped bars, each placed in the band of the heat zone of its mapped data sample. Bars near
 * a zone change are shifted toward the neighbouring zone. Any other kind shows or hides the
 * workout loading indicator from a RequestState and pauses the workout as disconnected when the
 * request failed.
 */
package app.binding

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.statistics.ChartIntensityData
import app.theme.ThemeColors
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity
import kotlin.math.abs

/**
 * Multiple lambdas that only needed access to some params...
 */
class MultiActionHandler(val kind: Int, val data: Any?) : (Any?) -> Unit {

  override fun invoke(param1: Any?) {
    when (kind) {
      1 -> {
        val data = data as List<ChartIntensityData>
        with(param1 as DrawScope) {
          // 1. Draw zone background
          // 2. Draw dashed vertical guide lines
          // 3. Draw vertical bars
          val leftPadding = 10.dp.toPx()
          val topPadding = 10.dp.toPx()
          val bottomPadding = 8.dp.toPx()
          val innerChartStartLeft = size.width * 0.33f
          val innerChartEndLeft = size.width * 0.66f
          val dashPathEffect = PathEffect.dashPathEffect(
            floatArrayOf(10f, 10f), phase = 0f
          )
          // Height available to the bands between the top and bottom padding.
          val logicalHeight = size.height - topPadding - bottomPadding
          val maxOf = size.width - (leftPadding * 2)

          val strokeWidth = 3.dp.toPx()
          val interval = strokeWidth + 2.dp.toPx()
          // Bars sit 5dp apart (3dp stroke plus 2dp gap) across the width less twice the left
          // padding. For example, 300dp wide gives (300 − 20) / 5 = 56 bars, with at least one
          // bar.
          val barCount = (maxOf / interval).toInt().coerceAtLeast(1)

          val zoneColors = listOf(
            ThemeColors.swatch01,
            ThemeColors.swatch04,
            ThemeColors.swatch03,
            ThemeColors.swatch05,
          )

          val steps = listOf(0f to 0.25f, 0.25f to 0.5f, 0.5f to 0.75f, 0.75f to 1f)

          // Generate (bg_top, bg_bottom, color) for every zone, keys 0 .. n-1.
          val zoneBounds = arrayListOf<Triple<Float, Float, Color>>()
          // Each Triple holds (lower edge y, upper edge y, colour), where y grows downward. For
          // example, height 100px with paddings 10 and 8 gives a logical height of 82, so zone 0
          // spans 100 to 71.5, zone 1 71.5 to 51, zone 2 51 to 30.5 and zone 3 30.5 to 10.
          var lastBottom = size.height
          steps.forEachIndexed { index, step ->
            val bottom = topPadding + logicalHeight * (1f - step.second)
            zoneBounds.add(
              Triple(
                lastBottom,
                bottom,
                zoneColors[index]
              )
            )
            lastBottom = bottom
          }

          // The last zone reaches up to the top edge
          zoneBounds[zoneBounds.lastIndex] = Triple(
            zoneBounds.last().first,
            0f,
            zoneBounds.last().third
          )

          zoneBounds.forEach { bounds ->
            val (bgTopOffset, bgBottomOffset, zoneColor) = bounds
            // Each rectangle starts at the zone's upper edge and is as tall as the distance
            // between its two edges.
            drawRect(
              color = zoneColor.copy(alpha = 0.08f),
              topLeft = Offset(0f, bgBottomOffset),
              size = Size(size.width, bgTopOffset - bgBottomOffset)
            )
          }

          // Draw two lines splitting chart into three sections
          drawLine(
            color = ThemeColors.swatch08,
            start = Offset(innerChartStartLeft, 0f),
            end = Offset(
              innerChartStartLeft,
              size.height
            ), strokeWidth = 0.5f.dp.toPx(), pathEffect = dashPathEffect
          )
          drawLine(
            color = ThemeColors.swatch08,
            start = Offset(innerChartEndLeft, 0f),
            end = Offset(innerChartEndLeft, size.height),
            strokeWidth = 0.5f.dp.toPx(),
            pathEffect = dashPathEffect
          )

          if (data.isNotEmpty()) (0 until barCount).forEach { i ->
            val barCenterX = leftPadding + (i * interval)

            // Bar i reads sample floor(i / barCount × size), capped at the last index. With 56
            // bars and 10 samples, bar 30 reads sample 5. heatZone − 1 indexes zoneBounds, so
            // heatZone must lie in 1..4 or this throws.
            val colorIndex = data[(i.toFloat() / barCount * data.size).toInt()
              .coerceAtMost(data.lastIndex)].heatZone - 1
            val zone = zoneBounds[colorIndex]

            // The bar starts 10dp above the zone's lower edge less the bottom padding, but no
            // higher than the zone's upper edge.
            var startY = zone.first - 10.dp.toPx() - bottomPadding
            if (startY < zone.second)
              startY = zone.second
            var endY = zone.first - bottomPadding
            var barColor = zone.third
            // Blend towards neighbouring bars that lie in another zone
            for (offset in -5..5) {
              //offset = 0 means original is being examined, skipping
              if (offset == 0)
                continue
              // Clamping makes bars near either end re-examine the first or last bar, rather than
              // reading outside the row.
              val index = (i + offset).coerceIn(0, barCount - 1)

              val colorIndexLocal = data[(index.toFloat() / barCount * data.size).toInt()
                .coerceAtMost(data.lastIndex)].heatZone - 1

              val zoneLocal = zoneBounds[colorIndexLocal]
              if (colorIndexLocal == colorIndex)
                continue
              // Weight falls with distance: offset ±1 gives 0.8, ±4 gives 0.2 and ±5 gives 0.
              // Pulls from several neighbours compound in order from −5 to 5.
              val progress = (5 - abs(offset)).toFloat() / 5
              // Pull toward the neighbour zone's edge nearest this zone. A lower index lies lower
              // on screen, so its upper edge is the target.
              val targetY = if (colorIndexLocal < colorIndex) zoneLocal.second else zoneLocal.first
              startY = startY * (1 - progress) + targetY * progress
              endY = endY * (1 - progress) + targetY * progress
              // The colour follows whichever zone now contains endY, falling back to the
              // neighbour's colour.
              barColor = zoneBounds.firstOrNull { endY <= it.first && it.second <= endY }?.third
                ?: zoneLocal.third
            }
            // Keep the blended ends inside the bar's own zone.
            val barEnd = if (endY > zone.first) zone.first else endY
            var barStart = if (startY < zone.second) zone.second else startY

            // The last five bars are coloured by the zone containing their clamped end.
            if (i >= barCount - 5) {
              // Near the right end, use the color of the zone the bar ends in
              barColor = zoneBounds.firstOrNull { barEnd <= it.first && it.second <= barEnd }?.third
                ?: zone.third
            }

            //Minimal length
            if (barEnd - barStart < 5.dp.toPx())
              // A bar shorter than 5dp is extended upward to 5dp, and this may pass its zone's
              // upper edge.
              barStart = barEnd - 5.dp.toPx()


            // Define the line path:
            val path = Path().apply {
              moveTo(barCenterX, barStart)
              lineTo(barCenterX, barEnd)
            }

            drawPath(
              path = path,
              color = barColor,
              alpha = 1.0f,
              style = Stroke(
                width = strokeWidth,
                cap = StrokeCap.Round
              )
            )
          }
        }
      }
      else -> {
        val activity = data as WorkoutSuitOnlyActivity
        val state = param1 as RequestState
        activity.binding.loadingIndicator.visibility = if (state.pending) View.VISIBLE else View.GONE
        // Only an explicit false for both fields triggers the pause.
        if (false == state.successful && false == state.pending) {
          activity.pauseWorkout(View(activity.baseContext), isDisconnected = true)
        }
      }
    }
  }
}
