/*
 * Shows time spent in four heat zones as a card of vertical coloured bars. HeatZoneCard reads the
 * four zone values from a nullable StatisticsModel.HeatZones, pairs each with a theme colour and
 * passes the list to HeatZoneBars. HeatZoneBars scales every bar against the largest value so that
 * it fills the row height, and draws a rotated minutes:seconds label over each bar. The info icon
 * reaches the hosting activity only when the composition context is a BaseActivity.
 */
package app.statistics

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.binding2.BaseActivity
import app.theme.ThemeColors
import com.fenvetix.pepperapp.models.StatisticsModel
import com.peppermove.home.ems.training.R
import java.util.Locale
import kotlin.Pair

@Composable
fun HeatZoneCard(
    modifier: Modifier = Modifier,
    heatZones: StatisticsModel.HeatZones?
) {
    Card(
        modifier = modifier.padding(8.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        val context = LocalContext.current
        // The safe cast gives null when the context is not a BaseActivity, and the info icon's
        // click handler then does nothing.
        val activity = context as? BaseActivity

        Column(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .padding(16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.label_heat_zones_statistics),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_disclaimer),
                    contentDescription = "Info",
                    modifier = Modifier
                        .size(16.dp)
                        .clickable {
                            activity?.showHeatZonesInfo()
                        },
                    tint = Color.Gray
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // A null heatZones makes every zone 0. The list order sets the left-to-right bar
            // order: zone2 takes swatch03 and zone3 takes swatch02.
            val zones = listOf(
                Pair(heatZones?.zone1 ?: 0, ThemeColors.swatch01),
                Pair(heatZones?.zone2 ?: 0, ThemeColors.swatch03),
                Pair(heatZones?.zone3 ?: 0, ThemeColors.swatch02),
                Pair(heatZones?.zone4 ?: 0, ThemeColors.swatch04)
            )

            HeatZoneBars(zones)
        }
    }
}

/**
 * Each pair is read as a seconds value and the colour of its bar. The first component sets both
 * the bar height and the label text.
 */
@Composable
fun HeatZoneBars(heatZones: List<Pair<Int, Color>>) {
    // Falls back to 1 when the list is empty
    val maxSeconds = heatZones.maxByOrNull { it.first }?.first ?: 1
    // This one number is both the row's required height in dp and the height of the largest bar,
    // so the tallest bar exactly fills the row.
    val barHeight = 130f

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeight(barHeight.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Bottom
    ) {
        heatZones.forEach {
            val (seconds, zoneColor) = it
            // Splits the seconds into minutes and zero-padded seconds, so 125 shows as "2:05". The
            // default locale controls how the digits are written.
            val timeLabel = String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60)
            // The height is proportional to the largest value. With a maximum of 300 and seconds
            // of 150, the bar is 150 / 300 * 130 = 65 dp tall.
            val barValue = seconds.toFloat() / maxSeconds * barHeight
            // weight(1f) gives every zone an equal share of the row width. clipToBounds keeps the
            // rotated label from drawing outside its own column.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .clipToBounds()
                    .weight(1f)
            ) {
                val (bar, label) = createRefs()
                Box(
                    modifier = Modifier
                        .width(26.dp)
                        .height(barValue.dp)
                        .wrapContentHeight()
                        .background(zoneColor, RoundedCornerShape(4.dp))
                        .constrainAs(bar) {
                            // The bar is pinned to the bottom and centred horizontally, so a
                            // larger value makes it grow upward from a shared baseline.
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                )
                // Time label drawn vertically across the bar
                Text(
                    text = timeLabel,
                    modifier = Modifier
                        .graphicsLayer(rotationZ = 270f, transformOrigin = TransformOrigin.Center)
                        .constrainAs(label) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // The label is laid out 115 dp wide before the 270° turn about its
                            // centre. That width becomes vertical extent, centred in the 130 dp
                            // column, and the text reads from bottom to top.
                            width = Dimension.value(115.dp)
                        },
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
            }
        }
    }
}
