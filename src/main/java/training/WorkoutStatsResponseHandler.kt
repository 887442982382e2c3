/*
 * Fills the workout statistics screen from one training-session response once it arrives. It does
 * anything only when the response reports success, and it reads every value through null-safe
 * chains under response.data.trainingSession. The date header, image and title, and heart-rate
 * block are written straight into the activity's binding. It then builds a new info-card adapter,
 * stores it on the activity, and attaches it to the card recycler.
 */
package training

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvetix.pepperapp.models.HeartZoneModel
import com.fenvetix.pepperapp.models.InfoCardStatisticsModel
import com.fenvetix.pepperapp.models.SingleTrainingModel
import com.fenvetix.pepperapp.statistics.WorkoutStatisticsActivity
import com.bumptech.glide.Glide
import com.google.android.gms.internal.cast.k1_2
import com.peppermove.home.ems.training.R
import app.settings.DelegatingFunction0
import infocard.InfoCardAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.core.content.ContextCompat
import app.dialog.DateUtils
import app.dialog.formatMinutesSeconds
import app.dialog.loadImage
import ye.HeartZoneEntry

class WorkoutStatsResponseHandler(
    private val activity: WorkoutStatisticsActivity,
) : Function1<@ParameterName(name = "response") SingleTrainingModel.SingleTrainingResponse, Unit> {
    override operator fun invoke(response: SingleTrainingModel.SingleTrainingResponse) {
        // A null or false success leaves every view exactly as it was.
        if (response.success == true) {
            val startedAt = response.data?.trainingSession?.startedAt
            if (startedAt != null) {
                val color = Color.parseColor("#D3D5D6")
                val dateLong = DateUtils.formatDateTime(DateUtils.parseUtcDate(response.data?.trainingSession?.startedAt))
                val spannable = SpannableString(dateLong)
                // Only the first "|" separator in the formatted date is tinted grey, one character
                // wide; if there is no separator, the text is shown without any span.
                val start = dateLong!!.indexOf("|")
                if (start != -1) {
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        start + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                activity.binding.dateText.text = spannable
            }
            // In suit-only mode, the session image and English video name are replaced by a
            // bundled drawable and a fixed string, so imageLink and videoNameEn are never read.
            if (!activity.isSuitOnly) {
                val imageLink = response.data?.trainingSession?.imageLink ?: ""
                loadImage(imageLink, activity.binding.ivWorkoutStatisticsImage, activity)
                activity.binding.videoNameText.text = response.data?.trainingSession?.videoNameEn ?: ""
            } else {
                activity.binding.ivWorkoutStatisticsImage
                    .apply {
                        Glide
                            .with(activity)
                            .load(R.drawable.suit_only_image)
                            .apply { apply(transform(CenterCrop(), RoundedCorners(40))) }
                            .into(this)
                    }
                activity.binding.videoNameText.text = activity.getString(R.string.suit_only)
            }
            val hrAvgBpmInt = response.data?.trainingSession?.wearableData?.hrAvgBpmInt
            val hrMaximumBpmInt = response.data?.trainingSession?.wearableData?.hrMaximumBpmInt
            val caloriesNetActiveKcalFloat = response.data?.trainingSession?.wearableData?.caloriesNetActiveKcalFloat

            // The block is shown if any one of the three wearable values exists. Example: avg 120
            // and max null give "120 bpm" and "- bpm".
            val hasHr = hrAvgBpmInt != null || hrMaximumBpmInt != null || caloriesNetActiveKcalFloat != null

            if (hasHr) {
                activity.binding.statsBlock.heartRateBlock.visibility = View.VISIBLE
                activity.binding.statsBlock.avgHeartRateText.text = (hrAvgBpmInt ?: "-").toString() + " bpm"
                activity.binding.statsBlock.maxHeartRateText.text = (hrMaximumBpmInt ?: "-").toString() + " bpm"
                // Calories get no unit suffix here, unlike the two bpm fields.
                activity.binding.statsBlock.caloriesText.text = (caloriesNetActiveKcalFloat ?: "-").toString()
            } else {
                activity.binding.statsBlock.heartRateBlock.visibility = View.GONE
            }
            val zone1 = response.data?.trainingSession?.wearableData?.timeInHrZone1
            val zone2 = response.data?.trainingSession?.wearableData?.timeInHrZone2
            val zone3 = response.data?.trainingSession?.wearableData?.timeInHrZone3

            // All three zone times must be present. If any is missing, the chart and legend
            // visibility is not changed here.
            if (zone1 != null && zone2 != null && zone3 != null) {
                activity.binding.heartZoneChart.visibility = View.VISIBLE
                activity.binding.heartZoneLegend.visibility = View.VISIBLE

                val entries =
                    listOf(
                        HeartZoneEntry(zone1.toFloat(), 0f),
                        HeartZoneEntry(zone2.toFloat(), 1f),
                        HeartZoneEntry(zone3.toFloat(), 2f),
                    )

                val colors =
                    listOf(
                        ContextCompat.getColor(activity, R.color.pie_red),
                        ContextCompat.getColor(activity, R.color.pie_orange),
                        ContextCompat.getColor(activity, R.color.pie_green),
                    )

                listOf(
                    HeartZoneModel(
                        zone1.toString(),
                        "ZONE 1",
                    ),
                    HeartZoneModel(
                        zone2.toString(),
                        "ZONE 2",
                    ),
                    HeartZoneModel(zone3.toString(), "ZONE 3"),
                )
            }

            // The duration defaults to 0 and is kept as a string, then parsed back to an Int for
            // formatMinutesSeconds.
            val totalSeconds = response.data?.trainingSession?.duration ?: 0
            val totalMinutes = totalSeconds.toString()
            // A missing level name falls back to the advanced-level string rather than being left
            // empty.
            val nextLevel = response.data?.trainingSession?.levelName ?: activity.getString(R.string.level_advanced)
            val suitModeName = response.data?.trainingSession?.suitModeName ?: ""
            val maxPepper = (response.data?.trainingSession?.pepperPoints ?: 0).toString()
            val maxIntensity = (response.data?.trainingSession?.maxIntensity ?: 0).toString()
            // Session calories are only shown when the wearable reports no calories of its own.
            val calories =
                if (response.data?.trainingSession?.wearableData?.caloriesNetActiveKcalFloat == null &&
                    response.data?.trainingSession?.calories != null &&
                    response.data?.trainingSession?.calories!! >= 1
                ) {
                    // A session value below 1, such as 0, also yields null, so the calories card
                    // is dropped from the list.
                    response.data?.trainingSession?.calories
                } else {
                    null
                }
            val heatZoneTimeline = response.data?.trainingSession?.heatZoneTimeline

            // A fresh adapter is created on every response, replacing the one the activity held
            // before, together with its click listener.
            activity.recyclerViewInfoCardStatisticsFeeds = InfoCardAdapter()
            activity.recyclerViewInfoCardStatisticsFeeds.clickListener = DelegatingFunction0(activity, 1)
            val infoCardsList =
                listOf(
                    InfoCardStatisticsModel(
                        activity.getString(R.string.category_duration),
                        "${formatMinutesSeconds(totalMinutes.toInt())} min",
                        R.drawable.ic_category_card_time,
                    ),
                    InfoCardStatisticsModel(
                        activity.getString(R.string.act_statistics_peppers),
                        maxPepper,
                        R.drawable.ic_statistics_pepper,
                        disclaimer = true,
                    ),
                    InfoCardStatisticsModel(
                        if (heatZoneTimeline == null) {
                            // Both the title and the value depend on whether heatZoneTimeline is
                            // null, but "% avg." is appended in both cases. Example: intensities
                            // 40 and 60 average to 50.0 before k1_2.i is applied, and an empty
                            // timeline gives 0.0.
                            activity.getString(R.string.max_intensity)
                        } else {
                            activity.getString(R.string.workout_statistics_intensity)
                        },
                        "${if (heatZoneTimeline == null) {
                            maxIntensity
                        } else {
                            val intensities = heatZoneTimeline.map { it.intensity }
                            k1_2.i(if (intensities.isNotEmpty()) intensities.average() else 0.0)
                        }}% avg.",
                        R.drawable.ic_bolt_orange,
                    ),
                    if (calories != null) {
                        InfoCardStatisticsModel(
                            activity.getString(R.string.comp_workout_done_cards_calories),
                            calories.toString(),
                            R.drawable.ic_stats_colories_yellow,
                        )
                    } else {
                        // This null is only a placeholder; filterNotNull removes it, so the list
                        // has five or six cards.
                        null
                    },
                    InfoCardStatisticsModel(
                        activity.getString(R.string.category_body_suit),
                        suitModeName,
                        R.drawable.ic_category_card_workout_type_purple,
                    ),
                    InfoCardStatisticsModel(
                        activity.getString(R.string.category_level),
                        nextLevel,
                        R.drawable.ic_category_card_level,
                    ),
                )
            // filterNotNull keeps the remaining cards in the order they were declared above.
            activity.recyclerViewInfoCardStatisticsFeeds.items = infoCardsList.filterNotNull()
            activity.binding.infoCardsRecycler.apply {
                // A span count of 1 lays the cards out in a single column.
                layoutManager = GridLayoutManager(context, 1)
                adapter = activity.recyclerViewInfoCardStatisticsFeeds
                // The adapter's items were already set, so this call redraws all cards from the
                // new list.
                activity.recyclerViewInfoCardStatisticsFeeds.notifyDataSetChanged()
            }
        }
    }
}
