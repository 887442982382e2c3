/*
 * Draws bar chart data sets onto a Canvas: bars with optional full-height shadows and borders,
 * value labels above or inside each bar, and translucent highlight overlays. initBuffers has to
 * run first, since drawData and drawValues both index buffers by data set position. drawDataSet
 * then fills each BarBuffer with four floats per bar (left, top, right, bottom), maps them to
 * screen pixels, and draws them left to right. drawValues later reads those same pixel rectangles
 * to place its labels. The paints and the two RectF fields are shared and overwritten on every
 * call.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

import animation.ChartAnimator;
import buffer.BarBuffer;
import data.BarData;
import data.BarEntry;
import data.ChartData;
import datasets.BarDataSet;
import formatter.ValueFormatter;
import highlight.Highlight;
import providers.BarChartDataProvider;
import utils.PixelOffset;
import utils.Transformer;
import utils.Utils;
import utils.ViewPortHandler;

public class BarChartRenderer extends BarRendererBase {

    /**
     * Source of the bar data, the per-axis transformers and the shadow and value-position flags.
     */
    public final BarChartDataProvider chart;

    /**
     * Reused by prepareBarRect and drawHighlighted, so a highlight pass allocates no rectangles.
     */
    public final RectF barRect = new RectF();

    /**
     * Reused for each shadow; only left and right come from the entry, while top and bottom are
     * set to the content bounds.
     */
    public final RectF bufferRect = new RectF();

    public final Paint shadowPaint;

    public final Paint borderPaint;

    /**
     * One buffer per data set, at the same index as the set; stays null until initBuffers runs.
     */
    public BarBuffer[] buffers;

    public BarChartRenderer(
        BarChartDataProvider chart,
        ChartAnimator animator,
        ViewPortHandler viewPortHandler
    ) {
        super(animator, viewPortHandler);
        this.chart = chart;

        // Replaces the stroke highlight paint from the base class with a filled black paint at
        // alpha 120, so highlights darken the bar.
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.rgb(0, 0, 0));
        highlightPaint.setAlpha(120);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        ChartData barData = chart.getBarData();
        this.buffers = new BarBuffer[barData.getDataSetCount()];

        for (int i = 0; i < this.buffers.length; i++) {
            BarDataSet set = (BarDataSet) barData.getDataSetByIndex(i);
            // Four floats per bar, multiplied by the stack size for stacked sets; for example, 10
            // entries with a stack size of 3 need 10 × 4 × 3 = 120 floats.
            int size = set.getEntryCount() * 4 * (set.isStacked() ? set.getStackSize() : 1);
            barData.getDataSetCount();
            this.buffers[i] = new BarBuffer(
                size,
                set.isStacked());
        }
    }

    @Override
    public final void drawData(Canvas c) {
        ChartData barData = chart.getBarData();
        int barCount = barData.getDataSetCount();

        for (int i = 0; i < barCount; i++) {
            BarDataSet set = (BarDataSet) barData.getDataSetByIndex(i);
            if (set.isVisible()) {
                // The loop index i is passed along so drawDataSet picks buffers[i], the buffer
                // sized for this set.
                drawDataSet(c, set, i);
            }
        }
    }

    public void drawDataSet(Canvas c, BarDataSet dataSet, int index) {

        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

        borderPaint.setColor(dataSet.getBarBorderColor());
        dataSet.getBarBorderWidth();
        // The border width is stored in dp and converted to pixels before stroking.
        borderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        dataSet.getBarBorderWidth();

        // Draw the bar shadow before the values.
        if (chart.isDrawBarShadowEnabled()) {
            Paint shadowPaint = this.shadowPaint;
            shadowPaint.setColor(dataSet.getBarShadowColor());

            // Half the bar width in x-value units, so each shadow spans x − half to x + half
            // before mapping.
            float barWidth = chart.getBarData().barWidth / 2.0f;

            int dataSetCount = Math.min(
                (int) (Math.ceil(dataSet.getEntryCount() * 1f)),
                dataSet.getEntryCount());

            for (int j = 0; j < dataSetCount; j++) {
                BarEntry e = (BarEntry) dataSet.getEntryForIndex(j);
                float x = e.x;

                bufferRect.left = x - barWidth;
                bufferRect.right = x + barWidth;

                // The rectangle goes through the value-to-pixel, touch (zoom and pan) and offset
                // matrices in that order, the same order prepareBarRect uses, so shadows line up
                // with the bars.
                trans.valueToPixelMatrix.mapRect(bufferRect);
                trans.viewPortHandler.touchMatrix.mapRect(bufferRect);
                trans.offsetMatrix.mapRect(bufferRect);

                ViewPortHandler handler = (ViewPortHandler) this.viewPortHandler;
                // Shadows lying wholly left of the content are skipped, and the loop stops at the
                // first one starting past the right edge; the stop assumes entries ascend in x.
                if (handler.isInBoundsLeft(bufferRect.right)) {

                    if (!handler.isInBoundsRight(bufferRect.left)) {
                        break;
                    }

                    // Stretch the shadow over the full content height.
                    bufferRect.top = handler.contentRect.top;
                    // The shadow covers the whole content height whatever the entry's value is.
                    bufferRect.bottom = handler.contentRect.bottom;
                    c.drawRect(bufferRect, shadowPaint);
                }
            }
        }

        BarBuffer buffer = this.buffers[index];
        buffer.phaseX = 1f;
        buffer.phaseY = 1f;

        chart.isInverted(dataSet.getAxisDependency());

        buffer.inverted = false;
        buffer.barWidth = chart.getBarData().barWidth;

        // feed fills buffer.buffer with rectangles in value space, and valuesToPixels then turns
        // them into screen pixels in place.
        buffer.feed(dataSet);

        trans.valuesToPixels(buffer.buffer);

        // With a single colour the paint is set once here instead of once per bar.
        final boolean isSingleColor =
            dataSet.getColors().size() == 1;

        if (isSingleColor) {
            this.fillPaint.setColor(dataSet.getColor());
        }

        // Steps four floats at a time; j / 4 is the bar index, so j = 8 is bar 2 and takes
        // getColorAt(2).
        for (int j = 0; j < buffer.buffer.length; j += 4) {

            ViewPortHandler handler = (ViewPortHandler) this.viewPortHandler;
            // A bar is skipped when its right edge (j + 2) is left of the content, and drawing
            // stops once its left edge (j) is past the right side.
            if (!handler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }

            if (!handler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }

            if (!isSingleColor) {
                // Set the color for the currently drawn value.
                this.fillPaint.setColor(dataSet.getColorAt(j / 4));
            }

            dataSet.getGradientColor();
            dataSet.getGradientColors();

            c.drawRect(
                buffer.buffer[j], buffer.buffer[j + 1],
                buffer.buffer[j + 2], buffer.buffer[j + 3],
                fillPaint
            );

            // The border is stroked over the fill using the same rectangle, and only for a
            // positive width.
            if (dataSet.getBarBorderWidth() > 0f) {
                c.drawRect(
                    buffer.buffer[j], buffer.buffer[j + 1],
                    buffer.buffer[j + 2], buffer.buffer[j + 3],
                    borderPaint
                );
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {

        // Labels are skipped entirely unless the total entry count is below the visible-count
        // limit that ChartRendererBase scales with zoom.
        if (!isReadyToDraw(chart)) {
            return;
        }

        final List<BarDataSet> dataSets = chart.getBarData().dataSets;
        // Gap between the end of a bar and its label text.
        final float valueOffsetPlus = Utils.convertDpToPixel(4.5f);
        final boolean drawValueAboveBar = chart.isDrawValueAboveBarEnabled();

        for (int i = 0; i < chart.getBarData().getDataSetCount(); i++) {
            final BarDataSet set = dataSets.get(i);

            if (!isVisibleAndDrawable(set)) {
                continue;
            }

            applyValueStyle(set);

            chart.isInverted(set.getAxisDependency());

            // Calculate token height.
            final float tokenHeight = Utils.calcTextHeight(valuePaint, "8");

            // yOffset places labels for positive values and nYOffset labels for negative ones.
            // drawText uses y as the baseline, so labels below an edge also add the text height.
            // Example with a text height of 12 px and a gap of 6 px, labels above the bar: a
            // positive label at top − 6 and a negative one at buffer[j + 3] + 18. Labels inside
            // the bar: a positive label at top + 18 and a negative one at buffer[j + 3] − 6.
            final float yOffset = drawValueAboveBar ? -valueOffsetPlus : tokenHeight + valueOffsetPlus;
            final float nYOffset = drawValueAboveBar ? tokenHeight + valueOffsetPlus : -valueOffsetPlus;

            final BarBuffer buffer = this.buffers[i];

            ValueFormatter formatter =
                set.getValueFormatter();

            // The set's icon offset is copied into a pooled PixelOffset and converted to pixels,
            // and the copy is returned to the pool at the end of the set.
            final PixelOffset iconsOffset = PixelOffset.copyOf(
                set.getIconsOffset());
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

            int j = 0;

            if (!set.isStacked()) {
                for (; j < buffer.buffer.length * 1f; j += 4) {

                    // The label is centred horizontally on the bar, matching valuePaint's centre
                    // alignment.
                    final float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;

                    if (!((ViewPortHandler) viewPortHandler).isInBoundsRight(x)) {
                        break;
                    }

                    // A bar whose top is outside the content vertically, or whose centre is left
                    // of the content, gets no label, but the loop goes on.
                    if (!((ViewPortHandler) viewPortHandler).isInBoundsY(buffer.buffer[j + 1])
                        || !((ViewPortHandler) viewPortHandler).isInBoundsLeft(x)) {
                        continue;
                    }

                    // The buffer offset maps back to the entry index: four floats per entry in a
                    // non-stacked set.
                    final int pos = j / 4;
                    final BarEntry entry = (BarEntry) set.getEntryForIndex(pos);
                    final float val = entry.y;

                    if (set.isDrawValuesEnabled()) {
                        // Non-negative values anchor the label to the bar's top float (j + 1), and
                        // negative values anchor it to the other end (j + 3).
                        final float valuePointY =
                            val >= 0.0f ? buffer.buffer[j + 1] + yOffset : buffer.buffer[j + 3] + nYOffset;
                        final String formattedValue = formatter.getFormattedValue(entry.y);

                        drawValue(c, formattedValue, x, valuePointY, set.getValueTextColor(pos));
                    }
                }

            } else {
                chart.getTransformer(set.getAxisDependency());

                int bufferIndex = 0;
                int index = 0;

                // Stacked: one entry per pass, while bufferIndex advances four floats per stack
                // value of the entry, skipped entries included, to stay aligned.
                for (; index < set.getEntryCount() * 1f; index++) {

                    final BarEntry entry = (BarEntry) set.getEntryForIndex(index);

                    // Only the first stack segment's rectangle is used to place the entry's single
                    // label.
                    final float x = (buffer.buffer[bufferIndex] + buffer.buffer[bufferIndex + 2]) / 2f;
                    final int color = set.getValueTextColor(index);

                    if (!((ViewPortHandler) viewPortHandler).isInBoundsRight(x)) {
                        break;
                    }

                    if (!((ViewPortHandler) viewPortHandler).isInBoundsY(
                        buffer.buffer[bufferIndex + 1])
                        || !((ViewPortHandler) viewPortHandler).isInBoundsLeft(x)) {
                        // Skipped entries still advance the cursor by a full stack, so the next
                        // entry reads its own rectangle.
                        bufferIndex += 4 * set.getStackSize();
                        continue;
                    }

                    if (set.isDrawValuesEnabled()) {
                        drawValue(c, formatter.getFormattedValue(entry.y), x,
                            buffer.buffer[bufferIndex + 1] + (entry.y >= 0.0f ? yOffset : nYOffset), color);
                    }

                    bufferIndex += 4 * set.getStackSize();
                }
            }

            PixelOffset.recycle(iconsOffset);
        }
    }

    /**
     * Sets the shared valuePaint colour on each call, so each label gets its own colour; x is the
     * text centre.
     */
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        valuePaint.setColor(color);
        c.drawText(valueText, x, y, valuePaint);
    }

    /**
     * Bars add no extra drawing.
     */
    @Override
    public final void drawExtras(Canvas c) {

    }

    /**
     * For each highlight, finds the data set and the entry matching its x and y, and skips sets
     * that are missing or have highlighting turned off. It then builds the bar rectangle in pixels
     * and fills it with the set's highlight colour and alpha.
     */
    @Override
    public final void drawHighlighted(Canvas c, Highlight[] indices) {
        BarChartDataProvider chart = this.chart;

        BarData barData = chart.getBarData();

        for (Highlight high : indices) {

            BarDataSet set = barData.getDataSetByIndex(high.dataSetIndex);

            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }

            // The entry is looked up by both x and y from the highlight.
            BarEntry e = set.getEntryForXValue(high.x, high.y);

            if (!isInBounds(e, set)) {
                continue;
            }

            Transformer trans = chart.getTransformer(set.getAxisDependency());

            highlightPaint.setColor(set.getHighLightColor());
            highlightPaint.setAlpha(set.getHighLightAlpha());

            float val = e.y;

            // Half the bar width is passed, since prepareBarRect extends the rectangle by that
            // amount on each side of x.
            prepareBarRect(e.x, val, barData.barWidth / 2f, trans);
            prepareHighlightRect(high, barRect);
            c.drawRect(barRect, highlightPaint);
        }
    }

    public void prepareHighlightRect(Highlight high, RectF rect) {

        float x = rect.centerX();

    }

    /**
     * Builds a rectangle from x − width to x + width, running vertically from the value y down to
     * 0, then maps it through the same three matrices as the shadows. For example, x = 3, y = 5
     * and width = 0.4 give (2.6, 5, 3.4, 0) before mapping.
     */
    public void prepareBarRect(float x, float y, float width, Transformer trans) {
        barRect.set(x - width, y, x + width, 0);

        float phaseY = 1f;
        barRect.top = barRect.top * phaseY;
        barRect.bottom = barRect.bottom * phaseY;

        trans.valueToPixelMatrix.mapRect(barRect);
        trans.viewPortHandler.touchMatrix.mapRect(barRect);
        trans.offsetMatrix.mapRect(barRect);
    }
}
