/*
 * Holds the paints and the animator shared by chart renderers and declares the drawing steps every
 * subclass implements: buffer setup, then data, values, extras and highlights. It also supplies
 * the zoom-dependent check that decides whether value labels are drawn, and applies a data set's
 * text style to the value paint.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import animation.ChartAnimator;
import base.Renderer;
import datasets.ValueDataSet;
import highlight.Highlight;
import providers.ChartDataView;
import utils.Utils;
import utils.ViewPortHandler;

public abstract class ChartRendererBase extends Renderer {

    public final Paint fillPaint;

    public final Paint valuePaint;

    public Paint highlightPaint;

    public final ChartAnimator animator;

    public ChartRendererBase(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.animator = animator;

        // Anti-aliased fill paint; subclasses set its colour before drawing each bar.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        Paint dithering = new Paint(Paint.DITHER_FLAG);

        // Default label style is dark grey, 9 dp and centred on x; applyValueStyle later overrides
        // the typeface and size per set.
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(Utils.convertDpToPixel(9f));

        // Default highlight is a 2 px stroke; subclasses may replace the whole paint.
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(2f);
        highlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean isReadyToDraw(ChartDataView chart) {
        return chart.getData().getTotalEntryCount()
            < chart.getMaxVisibleCount() * ((ViewPortHandler) viewPortHandler).scaleX;
    }

    /**
     * The typeface and the text size come from the set.
     */
    public final void applyValueStyle(ValueDataSet set) {
        final Paint paint = valuePaint;

        set.getValueTypeface();

        paint.setTypeface(set.getValueTypeface());
        // The colour is not set here; drawValue sets it for each label.
        paint.setTextSize(set.getValueTextSize());
    }
}
