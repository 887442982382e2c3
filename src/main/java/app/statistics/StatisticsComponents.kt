/*
 * Builds the Compose cards of a statistics screen from a nullable StatisticsModel.Data, with every
 * missing value shown as zero. StatisticsContent is the entry point: it stacks rows of cards
 * inside a vertical scroll and feeds each card a string built from the statistics fields. StatCard
 * and IconLabelCard are the reusable tiles, and IconLabelCard routes its label through StyledText
 * so long labels shrink to one line. The month argument only affects the average-intensity card,
 * where it decides how many daily entries are counted.
 */
@file:JvmName("StatisticsComponents")

package app.statistics

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.models.StatisticsModel
import com.peppermove.home.ems.training.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Draws a single gray line of text that shrinks its own font size until it fits the width. Each
 * overflowing layout lowers the size, and that change triggers another layout pass.
 */
@Composable
@JvmName("StyledText")
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    // smallest size the text is shrunk to when it does not fit on one line
    lineHeight: TextUnit = 10.sp
) {
    // The current size is remembered as state, so each reduction survives recomposition and lowers
    // the next size tried.
    var textSize by remember { mutableStateOf(fontSize) }
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = Color.Gray,
        fontSize = textSize,
        overflow = TextOverflow.Clip,
        softWrap = false,
        maxLines = 1,
        onTextLayout = { result ->
            if (result.didOverflowWidth && textSize > lineHeight) {
                // Shrinking by ten percent stops once textSize is no longer above the minimum, so
                // the final size can fall just under it. For example, 14sp becomes 12.6, then
                // 11.34, then 10.206, then about 9.19; the loop stops because 9.19 is not above
                // 10.
                textSize *= 0.9f
            }
        }
    )
}

/**
 * Shows a white tile with a tinted icon, a bold value and a gray label. With showInfo set, a
 * tappable info icon is placed before the label.
 */
@Composable
@JvmName("StatCard")
fun StatCard(
    @DrawableRes iconRes: Int,
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    color: Color,
    showInfo: Boolean = false
) {
    // The safe cast yields null when the composition's context is not a BaseActivity, and the info
    // icon's tap then does nothing.
    val activity = LocalContext.current as? BaseActivity
    Card(
        modifier = modifier.padding(8.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
                tint = color
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "$value",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row {
                if (showInfo) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_disclaimer),
                        contentDescription = "Info",
                        modifier = Modifier
                            .size(16.dp)
                            .clickable { activity?.showInfoDialog() },
                        tint = Color.Gray
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                }
                Text(
                    text = label,
                    color = Color.Gray,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Unlike StatCard, this tile fills the width it is given and puts the icon in a colored rounded
 * square tinted white. The label goes through StyledText, so it shrinks instead of wrapping.
 */
@Composable
@JvmName("IconLabelCard")
fun IconLabelCard(
    @DrawableRes iconRes: Int,
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    color: Color
) {
    // The caller's modifier comes first, so a weight passed by the parent row decides this card's
    // share before the fill and padding apply.
    Card(
        modifier = modifier.fillMaxWidth().padding(8.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp),
                    tint = Color.White
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "$value",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(4.dp))
            StyledText(text = label)
        }
    }
}

/**
 * Lays out the statistics screen from nullable data; a null data, statistics object or field shows
 * 0 rather than hiding a card.
 */
@Composable
fun StatisticsContent(modifier: Modifier = Modifier, data: StatisticsModel.Data?, month: String?) {
    // The scroll is applied to the whole column, so all rows and cards scroll together as one
    // page.
    Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // Measuring the row's height at IntrinsicSize.Min and giving both children fillMaxHeight
        // makes the two cards equal in height, matching the taller one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Only the modifier is passed by name, so the four counts are matched by position:
            // total, strength, relax, cardio.
            WorkoutStatsCard(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(start = 8.dp),
                data?.statistics?.totalTrainings ?: 0,
                data?.statistics?.totalStrengthTrainings ?: 0,
                data?.statistics?.totalRelaxTrainings ?: 0,
                data?.statistics?.totalCardioTrainings ?: 0
            )
            HeatZoneCard(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(end = 8.dp),
                heatZones = data?.statistics?.heatZones
            )
        }
        // The three per-mode time cards share the row width equally. Only the outer cards get
        // extra start or end padding, so their edges line up with the rows above and below.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Minutes are stored as Double and rounded with roundToInt, which rounds halves
            // upward: 12.5 shows as "13 min", and a null value shows as "0 min".
            IconLabelCard(
                iconRes = R.drawable.ic_suit_preset_strength,
                value = "${(data?.statistics?.trainingTimeInMinutesPerSuitMode?.strength ?: 0.0).roundToInt()} min",
                label = stringResource(R.string.chart_label_strenght),
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                color = Color(0xFFFFC303)
            )
            IconLabelCard(
                iconRes = R.drawable.ic_suit_preset_cardio,
                value = "${(data?.statistics?.trainingTimeInMinutesPerSuitMode?.cardio ?: 0.0).roundToInt()} min",
                label = stringResource(R.string.chart_label_cardio),
                modifier = Modifier.weight(1f),
                color = Color(0xFFF0333E)
            )
            IconLabelCard(
                iconRes = R.drawable.ic_suit_preset_relax,
                value = "${(data?.statistics?.trainingTimeInMinutesPerSuitMode?.relax ?: 0.0).roundToInt()} min",
                label = stringResource(R.string.chart_label_relax),
                modifier = Modifier.weight(1f).padding(end = 8.dp),
                color = Color(0xFF00A661)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // This shows the same rounded total minutes that the training-time card receives
            // further down.
            StatCard(
                iconRes = R.drawable.ic_category_card_time,
                value = "${(data?.statistics?.trainingTimeInMinutesPerSuitMode?.total ?: 0.0).roundToInt()} min",
                label = stringResource(R.string.label_overall_duration),
                modifier = Modifier.weight(1f)
                    .padding(start = 8.dp),
                color = Color(0xFF00A5BF)
            )
            // This is the only card created with showInfo, so it alone offers the info dialog.
            StatCard(
                iconRes = R.drawable.ic_statistics_pepper,
                value = "${data?.statistics?.totalPepperPoints ?: 0}",
                label = stringResource(R.string.comp_workout_done_cards_peppers),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                color = Color(0xFFF0333E),
                showInfo = true
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The average drops zero entries before averaging and falls back to 0 when nothing
            // remains. If month equals the current month formatted as "MMM, yyyy" in English, only
            // the days before today are counted; otherwise the whole list is used, including when
            // month is null. On day 4 of the current month, [50, 0, 70, 80] is cut to [50, 0, 70],
            // filtered to [50, 70], and shows "60% avg". On day 1 the cut is empty, so the card
            // shows "0% avg".
            StatCard(
                iconRes = R.drawable.ic_bolt_orange,
                value = "${data?.statistics?.maxIntensityPerDay?.let { intensityPerDay ->
                    // for the current month only the days before today are counted
                    val toIndex = (if (month == LocalDate.now().format(DateTimeFormatter.ofPattern("MMM, yyyy", Locale.ENGLISH))) LocalDate.now().dayOfMonth - 1 else data.statistics?.maxIntensityPerDay?.size ?: 0)
                    intensityPerDay.take(toIndex).filter { it != 0 }.takeIf { it.isNotEmpty() }?.average() ?: 0.0
                }?.roundToInt() ?: 0}% avg",
                label = stringResource(R.string.comp_workout_done_cards_max_intensity),
                modifier = Modifier.weight(1f)
                    .padding(start = 8.dp),
                color = Color(0xFFFF8064)
            )
            // Calories are shown unformatted, with no unit suffix.
            StatCard(
                iconRes = R.drawable.ic_stats_colories_yellow,
                value = "${data?.statistics?.totalCalories ?: 0}",
                label = stringResource(R.string.comp_workout_done_cards_calories),
                modifier = Modifier.weight(1f)
                    .padding(end = 8.dp),
                color = Color(0xFFFFC200)
            )
        }
        // Both values come from the rounded total minutes, and withoutSuitTime is three times that
        // rounded figure. A total of 20.4 gives "20" and "60", and a missing total gives "0" and
        // "0".
        TrainingTimeCard(
            timeTraining = "${data?.statistics?.trainingTimeInMinutesPerSuitMode?.total?.roundToInt() ?: 0}",
            withoutSuitTime = "${(data?.statistics?.trainingTimeInMinutesPerSuitMode?.total?.roundToInt() ?: 0) * 3}",
            modifier = Modifier.padding(start = 8.dp, end = 8.dp)
        )
        // The wearable summary is passed on as is, so this card receives null when there is no
        // data or no statistics.
        WearableDataCard(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            data = data?.statistics?.totalWearableData
        )
    }
}
