package app.binding4;

import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

/** The heat-zones card of activity_home_workout_done (compHeatZonesDone): its chart and title. */
public final class HeatZonesBinding {
    public final BarChart bcHeatZones;
    public final TextView tvCompHeatZonesTitle;

    public HeatZonesBinding(BarChart bcHeatZones, TextView tvCompHeatZonesTitle) {
        this.bcHeatZones = bcHeatZones;
        this.tvCompHeatZonesTitle = tvCompHeatZonesTitle;
    }
}
