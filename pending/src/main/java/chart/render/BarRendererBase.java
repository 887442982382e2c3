/*
 * Base for bar renderers, adding a value-visibility test, a helper that turns the chart's visible
 * x range into entry indices, and an entry bounds check on top of ChartRendererBase.
 */
package chart.render;

import animation.ChartAnimator;
import data.BaseDataSet;
import data.Entry;
import datasets.DataSet;
import datasets.XDataSet;
import providers.ChartXProvider;
import utils.ViewPortHandler;

public abstract class BarRendererBase extends ChartRendererBase {

    public final XBounds xBounds = new XBounds();

    public BarRendererBase(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * True only for a visible set that draws either values or icons; drawValues skips every other
     * set.
     */
    public static boolean isVisibleAndDrawable(DataSet set) {
        return set.isVisible() && (set.isDrawValuesEnabled() || set.isDrawIconsEnabled());
    }

    public final class XBounds {

        public int min;

        public int max;

        public int range;

        public final void compute(ChartXProvider chart, XDataSet set) {

            float phaseX = Math.max(0.f, Math.min(1.f, 1f));
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();

            // Rounding down at the low end and up at the high end keeps entries that are only
            // partly in view.
            Entry entryFrom = set.findEntryForXValue(low, Float.NaN, BaseDataSet.Rounding.DOWN);
            Entry entryTo = set.findEntryForXValue(high, Float.NaN, BaseDataSet.Rounding.UP);

            // When no entry is found, the index falls back to 0.
            this.min = entryFrom == null ? 0 : set.getEntryIndex(entryFrom);
            this.max = entryTo == null ? 0 : set.getEntryIndex(entryTo);
            this.range = (int) ((this.max - this.min) * phaseX);
        }

    }

    @SuppressWarnings("RedundantIfStatement")
    public final boolean isInBounds(Entry e, DataSet set) {

        if (e == null) {
            return false;
        }

        float entryX = set.getEntryIndex(e);
        float lastX = set.getEntryCount() * 1f;

        return !(entryX >= lastX);
    }

}
