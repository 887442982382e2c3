/*
 * A timer task that samples the workout activity's current heat zone, average intensity and
 * elapsed duration on each run. It adds a point to the activity's pendingItems list when the
 * spacing rule below allows it, and then writes the whole list as JSON into the statistics model.
 * The list belongs to the activity and keeps growing across runs.
 */
package app.suit.config;

import android.util.Log;

import com.fenvetix.pepperapp.models.HeatZoneTimelineData;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import java.util.List;
import java.util.TimerTask;

public final class HeatZoneTimelineTask extends TimerTask {
    public final BaseWorkoutActivity activity;

    public HeatZoneTimelineTask(BaseWorkoutActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public final void run() {
        int data = 0;
        HeatZoneTimelineData last = (HeatZoneTimelineData) CollectionsKt.lastOrNull(this.activity.pendingItems);
        HeatZoneTimelineData timelineData = new HeatZoneTimelineData(this.activity.currentZone, this.activity.averageIntensity, this.activity.getVideoStatisticsModel().getDuration());
        // With no earlier point, the last time counts as 0.
        if (last != null) {
            data = last.getTime();
        }
        // A new point is recorded once 15 s have passed since the last one, or at any time within the first 15 s
        boolean check = true;
        // Example: with the last point at 30 and the current time 40, 30+15 > 40 and 40 lies
        // outside 1..14, so nothing is added. At 45 the test fails and a point is added. With no
        // earlier point and a time of 5, the time falls inside 1..14 and the point is kept.
        if (data + 15 > timelineData.getTime()) {
            int time = timelineData.getTime();
            if (1 > time || time >= 15) {
                check = false;
            }
        }
        if (check) {
            this.activity.pendingItems.add(timelineData);
            // The full timeline is encoded from a copy of the list, so the model's stored string
            // always holds every point, not just the new one.
            List<HeatZoneTimelineData> copyList = (List) CollectionsKt.toList(this.activity.pendingItems);
            String encodeToString = Json.Default.encodeToString(
                    BuiltinSerializersKt.ListSerializer(HeatZoneTimelineData.Companion.serializer()), copyList);
            this.activity.getVideoStatisticsModel().setHeatZoneTimeline(encodeToString);
        }
        Log.d("Tag", "heat zones timeline updated list: " + this.activity.pendingItems);
    }
}
