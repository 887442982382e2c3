/*
 * Renders a scrollable list of workout session cards and opens a statistics screen when one is
 * tapped. WorkoutList feeds each WorkoutSession to WorkoutCard, which shows an image with status
 * badges, the start date, a title and a row of StatChip pills for mode, pepper points and
 * duration. The card only reports the tapped session through its onClick callback, and WorkoutList
 * turns that into an Intent carrying the session id and suit flag to WorkoutStatisticsActivity.
 */
package app.statistics

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenvetix.pepperapp.models.compose.WorkoutSession
import com.fenvetix.pepperapp.statistics.WorkoutStatisticsActivity
import com.peppermove.home.ems.training.R
import app.dialog.DateUtils
import util.TimeUtils

@Composable
fun WorkoutCard(
    workout: WorkoutSession,
    modifier: Modifier = Modifier,
    onClick: (WorkoutSession) -> Unit,
) {
    // The Coil image model is typed Any so it can hold either the remote link or a local drawable
    // id; a null imageLink falls back to the bundled suit image.
    val imageData: Any = workout.imageLink ?: R.drawable.suit_only_image

    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(0.5.dp, color = Color.Gray, shape = RoundedCornerShape(12.dp))
            .background(Color.White, RoundedCornerShape(12.dp))
            .clickable { onClick(workout) }
    ) {
        Row(modifier = Modifier
            .padding(16.dp), verticalAlignment = Alignment.CenterVertically) {

            // The gray background shows through while the image loads or if it fails to load.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.Gray)
            ) {
                AsyncImage(
                    model = imageData,
                    contentDescription = workout.name,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )

                // Badges are stacked in a row aligned to the image's top-right corner, so the
                // heart and party icons sit side by side when both apply.
                Row(modifier = Modifier.align(Alignment.TopEnd)) {
                    // Comparing with true shows the heart badge only when the flag is exactly
                    // true.
                    if (workout.hasWearableData == true) {
                        Icon(painterResource(R.drawable.ic_heart_beat), null, Modifier
                            .size(20.dp)
                            .padding(4.dp))
                    }
                    // Party training is an integer flag; only the value 1 shows the badge, so 0 or
                    // any other value shows none.
                    if (workout.isPartyTraining == 1) {
                        Icon(painterResource(R.drawable.ic_navigation_party_selected), null, Modifier
                            .size(20.dp)
                            .padding(4.dp))
                    }
                }
            }

            Column(Modifier.padding(start = 10.dp)) {
                // Date
                Text(
                    text = DateUtils.formatDateInStandardTimeZone(workout.startedAt),
                    color = Color.DarkGray,
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.labelSmall
                )

                // Session Name
                Text(
                    text = if (!workout.isSuitMode) workout.name ?: "" else stringResource(id = R.string.suit_only),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Mode Chip
                    val mode = workout.suitMode ?: ""
                    // Matching is exact and case-sensitive, so a null mode (turned into an empty
                    // string) or an unknown one such as "cardio" gets the fallback icon.
                    val icon = when (mode) {
                        "Cardio" -> R.drawable.ic_suit_preset_cardio
                        "Strength" -> R.drawable.ic_suit_preset_strength
                        "Relax" -> R.drawable.ic_suit_preset_relax
                        else -> R.drawable.ic_back_transparent
                    }
                    // Colors follow the same three cases as the icon, with gray for every other
                    // mode.
                    val iconColor = when (mode) {
                        "Cardio" -> Color(0xFFF0333E)
                        "Strength" -> Color(0xFFFFC303)
                        "Relax" -> Color(0xFF00A661)
                        else -> Color.Gray
                    }

                    StatChip(icon = icon, tint = iconColor, value = workout.suitModeName ?: "")
                    Spacer(Modifier.width(16.dp))
                    // Color.Unspecified leaves the drawable's own colors untinted.
                    StatChip(icon = R.drawable.ic_statistics_pepper, tint = Color.Unspecified, value = workout.pepperPoints.toString())
                    Spacer(Modifier.width(16.dp))
                    // Duration is multiplied by 1000 before formatting, so 1800 becomes 1800000,
                    // and a null duration is treated as 0.
                    StatChip(icon = R.drawable.ic_category_card_time, tint = Color(0xFF2C5390), value = TimeUtils.formatDuration((workout.duration?.toLong() ?: 0) * 1000))
                }
            }
        }
    }
}

@Composable
fun WorkoutList(
    video: List<WorkoutSession>,
    modifier: Modifier = Modifier,
    activity: Activity,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp)
    ) {
        // The lambda's selectedWorkout and the captured session are the same object, since
        // WorkoutCard passes back the workout it was given.
        items(video) { session ->
            WorkoutCard(
                workout = session,
                modifier = Modifier.fillMaxWidth(),
                onClick = { selectedWorkout ->
                    // Navigates to the workout statistics screen for the chosen session.
                    val launchIntent = Intent(activity, WorkoutStatisticsActivity::class.java)
                    launchIntent.putExtra("trainingSessionID", selectedWorkout.trainingSessionId)
                    launchIntent.putExtra("isSuitOnly", session.isSuitMode)
                    activity.startActivity(launchIntent)
                }
            )

            // A spacer follows every card, including the last one.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * icon is a drawable resource id passed to painterResource.
 */
@Composable
fun StatChip(
    icon: Int,
    value: String,
    tint: Color,
) {
    Row(
        modifier = Modifier
            .background(Color(0xFFF9F9F9), RoundedCornerShape(16.dp))
            .border(0.5.dp, Color.Gray, RoundedCornerShape(16.dp))
            .padding(start = 4.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Start padding inside the fixed 16dp box shrinks the drawn icon rather than widening the
        // chip.
        Icon(painterResource(icon), null, Modifier
            .size(16.dp)
            .padding(start = 5.dp), tint)
        Spacer(Modifier.width(4.dp))
        Text(
            value,
            fontSize = 10.sp,
            color = Color(0xFF252627),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(end = 5.dp)
        )
    }
}
