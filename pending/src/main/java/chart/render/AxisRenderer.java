package chart.render;

import android.graphics.Color;
import android.graphics.Paint;

import base.Renderer;

import components.AxisBase;

import utils.PointValue;
import utils.Transformer;
import utils.Utils;
import utils.ViewPortHandler;

/**
 * Turns a value range into evenly spaced label values, stored on the axis together with their
 * count and decimal places.
 */
public abstract class AxisRenderer extends Renderer {

    public Paint textPaint;
    public Paint gridPaint;

    public Paint axisLinePaint;

    public Paint limitLinePaint;

    /**
     * transformer to transform values to screen pixels and return
     */
    public final Transformer transformer;

    /**
     * axis object reference for the this renderer object
     */
    public final AxisBase axis;

    public AxisRenderer(
        ViewPortHandler viewPortHandler,
        Transformer transformer,
        AxisBase axis
    ) {
        super(viewPortHandler);

        this.transformer = transformer;
        this.axis = axis;

        // Without a view port handler no paints are created, and all four stay null.
        if (viewPortHandler != null) {

            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            gridPaint = new Paint();
            gridPaint.setColor(Color.GRAY);
            gridPaint.setStrokeWidth(1f);
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setAlpha(90);

            axisLinePaint = new Paint();
            axisLinePaint.setColor(Color.BLACK);
            axisLinePaint.setStrokeWidth(1f);
            axisLinePaint.setStyle(Paint.Style.STROKE);

            limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            limitLinePaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * Performs the computations for setting the axis values.
     *
     * @param min the minimum value in the data object for this axis
     * @param max the maximum value in the data object for this axis
     */
    public void computeAxisRange(float min, float max) {

        ViewPortHandler handler = (ViewPortHandler) viewPortHandler;

        float yMin = min;
        float yMax = max;

        // The visible range replaces the data range only when the content is wider than 10 px and
        // the y axis is zoomed in; otherwise min and max pass through.
        if (handler != null
            && handler.contentWidth() > 10
            && !handler.isFullyZoomedOutY()) {

            PointValue p1 = transformer.pixelsToValue(handler.contentRect.left, handler.contentRect.top);
            PointValue p2 = transformer.pixelsToValue(handler.contentRect.left, handler.contentRect.bottom);

            // bottom = min, top = max
            yMin = (float) p2.y;
            yMax = (float) p1.y;

            // The pooled points go back to the pool once their y values have been copied.
            PointValue.recycle(p1);
            PointValue.recycle(p2);
        }

        computeAxisValues(yMin, yMax);
    }

    /**
     * Sets up the axis values. Computes the desired number of labels between the two given extremes.
     */
    public void computeAxisValues(float yMin, float yMax) {

        double yRange = Math.abs(yMax - yMin);
        int labelCount = axis.labelCount;

        // No label count, a zero range or an infinite range clears the entries and sets the count
        // to 0.
        if (labelCount == 0 || yRange <= 0 || Double.isInfinite(yRange)) {
            axis.entries = new float[0];
            axis.entryCount = 0;
            return;
        }

        // Find out how much space between each label.
        // normalize range
        double interval = Utils.roundToNextSignificant(yRange / labelCount);


        // Value step
        double step = Utils.roundToNextSignificant(
            Math.pow(10.0, (int) Math.log10(interval)));

        // Round to nearest multiple.
        int intervalMagnitude =
            (int) Math.floor(interval / step);

        // When the interval exceeds five steps it widens to ten steps, e.g. interval 70 with step
        // 10 becomes 100.
        if (intervalMagnitude > 5) {
            interval = Math.floor(10.0 * step);
        }

        // Set the y min value for the axis.
        double yFirst = (interval == 0.0) ? 0.0 : Math.ceil(yMin / interval) * interval;

        // Set the y max value for the axis.
        double yLast = (interval == 0) ?
            0.0 :
            Utils.nextUp(Math.floor(yMax / interval) * interval);

        // Count the labels that fit between the first and the last value.
        double f;
        // E.g. yMin 3, yMax 97 and interval 20 give yFirst 20 and yLast 80, so n is 4: 20, 40, 60,
        // 80.
        int n = 0;
        // A zero interval would never advance the loop, so n stays 0 then.
        if (interval != 0.0) {
            for (f = yFirst; f <= yLast; f += interval) {
                ++n;
            }
        }

        // Set the count on the linked model label.
        axis.entryCount = n;

        // The array only grows. When it is longer than n, the slots past entryCount hold stale
        // values and must be ignored.
        if (axis.entries.length < n) {
            // Allocate more memory for accumulated values.
            axis.entries = new float[n];
        }

        // Create values for label set.
        double value = yFirst;
        for (int i = 0; i < n; i++) {
            // Replace negative zero with zero.
            if (value == 0.0) {
                // -0.0 == 0.0 holds in Java, so this catches negative zero and stores it as
                // positive zero.
                value = 0.0;
            }

            axis.entries[i] = (float) value;
            value += interval;
        }

        // Update precision digits.
        if (interval < 1) {
            // E.g. interval 0.25 gives ceil(0.60) = 1 decimal, and 0.05 gives ceil(1.30) = 2.
            axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.decimals = 0;
        }
    }
}
