/*
 * Shows a white rounded card of wearable statistics: a title and one row of three icon, value and
 * caption columns for average heart rate, maximum heart rate and calories, separated by thin
 * vertical dividers. Values are read from an optional TotalWearableData. When it or a field is
 * null, each heart-rate slot shows "- bpm" and the calorie slot shows the literal " 0". StatItem
 * draws each column from the icon resource, tint, value and caption it is given.
 */
package app.statistics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvetix.pepperapp.models.StatisticsModel
import com.peppermove.home.ems.training.R

/**
 * data defaults to null, so the card can be composed before any statistics are available and then
 * shows only the fallback values.
 */
@Composable
fun WearableDataCard(modifier: Modifier = Modifier, data: StatisticsModel.TotalWearableData? = null) {
    Card(
        modifier = modifier
            .padding(8.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                text = stringResource(R.string.wearable_data),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF000000)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // IntrinsicSize.Max sets the row's height to that of its tallest StatItem, which gives
            // the fillMaxHeight dividers a bounded height equal to the columns. SpaceBetween
            // pushes the first and last children to the edges and puts equal gaps between all five
            // children.
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The safe call and elvis fall back to "-" when either data or the field is null,
                // so a missing reading renders as "- bpm" while a reading of 72 renders as "72
                // bpm".
                StatItem(
                    icon = R.drawable.ic_heart_cardio_load,
                    color = Color(0xFFF0333E),
                    value = "${data?.hrAvgBpmInt ?: "-"} bpm",
                    label = stringResource(R.string.avg_heart_rate_new)
                )

                VerticalDivider(
                    modifier = Modifier.fillMaxHeight().width(0.5.dp),
                    color = Color(0xFFE6EBEE)
                )

                StatItem(
                    icon = R.drawable.ic_heart_plus,
                    color = Color(0xFFF0333E),
                    value = "${data?.hrMaximumBpmInt ?: "-"} bpm",
                    label = stringResource(R.string.max_heart_rate_new)
                )

                VerticalDivider(
                    modifier = Modifier.fillMaxHeight().width(0.5.dp),
                    color = Color(0xFFE6EBEE)
                )

                // The calorie string is passed on as given, with no unit appended, unlike the two
                // bpm slots.
                StatItem(
                    icon = R.drawable.ic_flame_wearable_yellow,
                    color = Color(0xFFFFC200),
                    value = data?.caloriesNetActiveKcalFloat ?: " 0",
                    label = stringResource(R.string.avg_calories_new)
                )
            }
        }
    }
}

/**
 * Stacks a tinted 24dp icon over a bold 20sp value and a grey 14sp caption, all start-aligned;
 * icon must be a drawable resource id that painterResource accepts.
 */
@Composable
@JvmName("StatItem") // Java callers (TimedEventLambda) call it by this name; a Color parameter would mangle it
fun StatItem(
    icon: Int,
    color: Color,
    value: String,
    label: String
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the value and caption texts.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = color
        )
        Text(
            text = value,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = Color(0xFF000000),
            textAlign = TextAlign.Start
        )
        Text(
            text = label,
            fontSize = 14.sp,
            color = Color.Gray,
            textAlign = TextAlign.Start
        )
    }
}
