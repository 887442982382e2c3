package app.suit.config;

import android.util.Log;

import collections.DequeList;
import collections.ListUtils;
import com.fenvetix.pepperapp.models.HeatZoneTimelineData;
import json.JsonFormat;
import jsonwriter.CharArrayPool;
import jsonwriter.CharArrays;
import jsonwriter.JsonEncoding;
import jsonwriter.StringJsonWriter;
import lists.ListCopies;
import serializers.ArrayListSerializer;

import java.util.List;
import java.util.TimerTask;

/**
 * Timer task that appends a heat-zone point to the activity's pending list, then stores the whole
 * list as JSON in the statistics model.
 */
public final class HeatZoneTimelineTask extends TimerTask {
    public final BaseWorkoutActivity activity;

    public HeatZoneTimelineTask(BaseWorkoutActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public final void run() {
        int data = 0;
        HeatZoneTimelineData last = (HeatZoneTimelineData) ListUtils.lastOrNull(this.activity.pendingItems);
        HeatZoneTimelineData timelineData = new HeatZoneTimelineData(this.activity.currentZone, this.activity.averageIntensity, this.activity.getVideoStatisticsModel().getDuration());
        if (last != null) {
            data = last.getTime();
        }
        // A new point is recorded once 15 s have passed since the last one, or at any time within the first 15 s
        boolean check = true;
        // Example: the last point is at 30 s and the duration is now 40 s. Since 45 > 40 and 40 is
        // outside 1..14, nothing is added; at 45 s the point is added. With no earlier point, a
        // duration of 0 is skipped, because the window starts at 1.
        if (data + 15 > timelineData.getTime()) {
            int time = timelineData.getTime();
            if (1 > time || time >= 15) {
                check = false;
            }
        }
        if (check) {
            this.activity.pendingItems.add(timelineData);
            List copyList = ListCopies.copyOf(this.activity.pendingItems);
            JsonFormat.Default companion = JsonFormat.DEFAULT;
            ArrayListSerializer arrayListSerializer = new ArrayListSerializer<>(HeatZoneTimelineData.Companion.serializer());
            StringJsonWriter encoder = new StringJsonWriter();
            // Reuse a pooled char buffer when one is available
            CharArrayPool pool = CharArrays.POOL;
            char[] buffer;
            // The pool stays locked while a buffer is taken and its length is subtracted from
            // charsTotal.
            synchronized (pool) {
                DequeList arrays = pool.arrays;
                boolean empty = arrays.isEmpty();
                buffer = null;
                char[] pooled = (char[]) (empty ? null : arrays.removeLast());
                if (pooled != null) {
                    pool.charsTotal -= pooled.length;
                    buffer = pooled;
                }
            }
            encoder.array = buffer == null ? new char[128] : buffer;
            String encodeToString;
            {
                try {
                    JsonEncoding.encode(companion, encoder, arrayListSerializer, copyList);
                    encodeToString = encoder.toString();
                } finally {
                    // release runs even when encoding throws.
                    encoder.release();
                }
            }
            // The full list is encoded each time, so the model holds every pending point recorded
            // so far.
            this.activity.getVideoStatisticsModel().setHeatZoneTimeline(encodeToString);
        }
        Log.d("Tag", "heat zones timeline updated list: " + this.activity.pendingItems);
    }
}
