/*
 * Draws a leaderboard card from the training view model's state. LeaderboardContent collects
 * dataState and draws only in the Success state, and only when the pepper-points list is
 * non-empty. The card shows a title, then one drawRankRow per list entry. When the user's overall
 * rank is above 3 it adds a separate row for the user. A closing message is chosen by comparing
 * the overall rank with the personal best rank. Loading, Error and Initial draw nothing.
 */
package app.statistics

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.fenvetix.pepperapp.ServiceProvider
import com.peppermove.home.ems.training.R
import app.theme.ThemeColors
import training.TrainingViewModel

/**
 * Draws one leaderboard line: the rank with a trailing dot, the name, and a rounded pill with a
 * pepper icon and the point count.
 */
@Composable
fun drawRankRow(rank: Int, username: String, pepperPoints: Int, isMe: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = "$rank.",
            style = MaterialTheme.typography.bodyLarge,
            color = ThemeColors.primaryText,
            modifier = Modifier.padding(end = 8.dp)
        )
        Spacer(Modifier.size(4.dp))
        // Weight 1f gives the name all the leftover width, so the points pill is pushed to the
        // row's right edge.
        Text(
            text = username,
            style = MaterialTheme.typography.labelLarge,
            color = ThemeColors.primaryText,
            modifier = Modifier.weight(1f)
        )

        // When isMe is true the pill has a white fill and an accent outline. Otherwise the fill
        // and outline are both the inactive colour, so no separate border shows.
        Row(
            modifier = Modifier
                .background(
                    if (isMe) {
                        Color.White
                    } else ThemeColors.inactive,
                    shape = RoundedCornerShape(16.dp)
                )
                .border(
                    0.5.dp,
                    if (isMe) ThemeColors.accent else ThemeColors.inactive,
                    RoundedCornerShape(16.dp)
                )
                .padding(start = 10.dp, top = 3.dp, end = 10.dp, bottom = 3.dp),

            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is accent-tinted whether or not the row belongs to the current user.
            Icon(
                painterResource(R.drawable.ic_statistics_pepper),
                "Score peppers",
                modifier = Modifier.size(16.dp),
                tint = ThemeColors.accent
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = pepperPoints.toString(),
                style = MaterialTheme.typography.labelMedium,
                color = ThemeColors.primaryText,
            )
        }
    }
}

@Composable
fun LeaderboardContent(viewModel: TrainingViewModel, modifier: Modifier = Modifier) {
    // Each new dataState emission recomposes this function.
    val s by viewModel.dataState.collectAsState()
    val context = LocalContext.current
    // This name is read on every recomposition but is used only for the extra current-user row.
    val username = ServiceProvider.provideCurrentUser().username

    // The delegated value is copied into a local val so the branches below can smart-cast it to
    // each UiState subtype.
    when (val state = s) {
        is TrainingViewModel.UiState.Loading -> {}
        is TrainingViewModel.UiState.Success -> {
            // A null data object, a null list and an empty list all lead to the same result:
            // nothing is drawn.
            val scorePeppers = state.singleTrainingData.data?.pepperPointsLeaderboard
            if (scorePeppers?.isNotEmpty() == true) {
                // A missing overall rank becomes 0. It then fails both range checks and the
                // greater-than-3 check, so the not-reached message is shown with rank 0 and no
                // extra row appears.
                val currentUserLastRank = state.singleTrainingData.data?.overallRank ?: 0
                val personalLastRank = state.singleTrainingData.data?.personalBestRank ?: 0
                // English ordinal suffix (1st, 2nd, 3rd, 11th...)
                val ranking = if (context.getString(R.string.lang_code) == "en") {
                    // Ranks whose last two digits are 11 to 13 take "th" ahead of the last-digit
                    // rule. For example, 112 gives "112th", 21 gives "21st", 102 gives "102nd" and
                    // 13 gives "13th".
                    val hundredsRank = currentUserLastRank % 100
                    val finalRank = if (hundredsRank in 11..13) {
                        "${currentUserLastRank}th"
                    } else {
                        when (currentUserLastRank % 10) {
                            1 -> "${currentUserLastRank}st"
                            2 -> "${currentUserLastRank}nd"
                            3 -> "${currentUserLastRank}rd"
                            else -> "${currentUserLastRank}th"
                        }
                    }
                    finalRank
                } else {
                    currentUserLastRank.toString()
                }
                // Branch order matters because the top-three check wins first. The half-open range
                // needs a rank of at least 4 that is strictly lower than the personal best rank.
                // Overall 5 with best 8 gives reached; overall 8 with best 8 gives not reached. A
                // best of 4 or less leaves the range empty.
                val placeMessage = when {
                    currentUserLastRank in 1..3 -> {
                        stringResource(R.string.leaderboard_text_top_three)
                    }
                    currentUserLastRank in 4..<personalLastRank -> stringResource(R.string.leaderboard_text_personal_best_reached)
                    else -> stringResource(R.string.leaderboard_text_personal_best_not_reached, ranking)
                }
                // The clip keeps the white background inside the 12dp rounded corners that the
                // border also uses.
                Box(modifier = modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .border(2.dp, colorResource(R.color.colorThirtyOne), RoundedCornerShape(12.dp))
                    .background(Color.White)) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp)

                    ) {
                        Text(
                            text = stringResource(R.string.leaderboard),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Spacer(Modifier.size(20.dp))
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            verticalArrangement = Arrangement.Center
                        ) {
                            // Each rank is the list position plus one, so the order of the
                            // delivered list decides the numbers shown.
                            scorePeppers.forEachIndexed { index, pepperPointsLeaderboard ->
                                drawRankRow(
                                    rank = index + 1,
                                    username = pepperPointsLeaderboard.username ?: "",
                                    pepperPoints = pepperPointsLeaderboard.pepperPoints ?: 0,
                                    isMe = pepperPointsLeaderboard.isMe ?: false
                                )
                                // The Box stacks the dots image centred on top of the divider that
                                // follows an entry.
                                Box(contentAlignment = Alignment.Center) {
                                    Divider(
                                        modifier = Modifier.padding(vertical = 12.dp),
                                        thickness = 0.5.dp,
                                        color = ThemeColors.divider
                                    )
                                    // Dots appear only under the last list entry, and only when
                                    // the extra user row will follow. They mark the gap between
                                    // the list and that row.
                                    if (currentUserLastRank > 3 && index == scorePeppers.size - 1) {
                                        Image(
                                            painterResource(R.drawable.ic_dots), "separator",
                                            modifier = Modifier.zIndex(0f)
                                        )
                                    }
                                }
                            }
                            // This row is added whenever the overall rank is above 3, even if an
                            // isMe entry already appears in the list. It shows the personal best
                            // rank and the user's maximum points, and it is always styled as the
                            // user's own.
                            if (currentUserLastRank > 3) {
                                drawRankRow(
                                    rank = personalLastRank,
                                    username = username,
                                    pepperPoints = state.singleTrainingData.data?.maxPepperPointsForCurrentUser
                                        ?: 0,
                                    isMe = true
                                )
                                Divider(
                                    modifier = Modifier.padding(vertical = 12.dp),
                                    thickness = 0.5.dp,
                                    color = ThemeColors.divider
                                )
                            }
                        }

                        // The message picked earlier sits centred below all the rows.
                        Spacer(Modifier.height(10.dp))
                        Text(
                            text = placeMessage,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }
        }
        is TrainingViewModel.UiState.Error -> {}
        // Initial is matched by equality rather than by type, unlike the other branches.
        TrainingViewModel.UiState.Initial -> {}
    }
}
