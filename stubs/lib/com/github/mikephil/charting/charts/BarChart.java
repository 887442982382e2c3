// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (MPAndroidChart is not
// served by the registries this build uses; the renderer copies in chart/render need its whole
// model): a plain view that draws the bars of the data it is given, side by side, each scaled to
// the highest bar and filled with its data set's colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        int count = 0;
        for (BarDataSet set : data.getDataSets()) count += set.getEntryCount();
        float max = data.getYMax();
        if (count == 0 || max <= 0f) return;
        float slot = (float) getWidth() / count;
        int index = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++, index++) {
                float top = getHeight() * (1f - set.getEntries().get(i).getY() / max);
                paint.setColor(set.getColor(i));
                canvas.drawRect(index * slot + slot * 0.15f, top, (index + 1) * slot - slot * 0.15f, getHeight(), paint);
            }
        }
    }
}
