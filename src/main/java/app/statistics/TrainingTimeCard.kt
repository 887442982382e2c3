/*
 * Draws a white rounded card that compares two durations supplied by the caller: a bold title,
 * then a row with the suit time in green, an equals sign, and the without-suit time in grey with a
 * strike-through. Both durations arrive as preformatted strings and are shown as given with " min"
 * appended, so any rounding or conversion happens before this call. The captions under each number
 * come from string resources.
 */
package app.statistics

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.peppermove.home.ems.training.R

/**
 * The caller's modifier comes first and the 8dp padding after it, so the padding acts as an outer
 * margin around the card's white surface rather than inside it; a caller's fillMaxWidth, for
 * example, still leaves 8dp clear on each side.
 */
@Composable
fun TrainingTimeCard(timeTraining: String, withoutSuitTime: String, modifier: Modifier = Modifier) {
    // Main Statistics Card
    Card(
        modifier = modifier.padding(8.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth()
        ) {
            // Title
            Text(
                text = stringResource(R.string.train_smarter_not_longer),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF000000)
            )
            Spacer(modifier = Modifier.height(12.dp))

            // Equivalent Workout Section
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = "$timeTraining min",
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color(0xFF00A661)
                    )
                    Text(
                        text = stringResource(R.string.with_pepper_suit),
                        fontSize = 14.sp,
                        color = Color(0xFF52585C)
                    )
                }
                // The equals sign has 20dp of spacer plus 16dp of its own horizontal padding on
                // each side, so 36dp separates it from each number column.
                Spacer(modifier = Modifier.width(20.dp))
                Text(
                    text = "=",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF252627),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.width(20.dp))
                Column {
                    // With inputs "20" and "60" the row reads "20 min = 60 min", and only the
                    // right-hand figure is grey and crossed out.
                    Text(
                        text = "$withoutSuitTime min",
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color(0xFF939393),
                        textDecoration = TextDecoration.LineThrough
                    )
                    Text(
                        text = stringResource(R.string.without_pepper_suit),
                        fontSize = 14.sp,
                        color = Color(0xFF52585C)
                    )
                }
            }
        }
    }
}
