// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData (MPAndroidChart is not
// served by the registries this build uses): the series a bar chart draws.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    /** The highest bar of all series (0 with none). */
    public float getYMax() {
        float max = 0f;
        for (BarDataSet set : dataSets) {
            for (BarEntry entry : set.getEntries()) max = Math.max(max, entry.getY());
        }
        return max;
    }
}
