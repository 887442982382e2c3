/*
 * Pairs one mood event with its list of granular mood scale rows.
 */
package health.data

import java.util.ArrayList

data class CompleteMoodEvent(
    val moodEvent: MoodEventEntity,
    val moodGranularDataScale: ArrayList<MoodGranularDataScaleEntity>
)
