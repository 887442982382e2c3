/*
 * Measures lazy-layout items on demand and caches the resulting placeables by index. All the other
 * overrides forward density, unit and layout queries unchanged to the wrapped
 * SubcomposeMeasureScope. The constructor invokes the factory's itemProviderLambda once, so one
 * provider serves this object for its whole life. getPlaceables checks keyToItems first. On a miss
 * it asks the provider for the item's key and content type, gets the composable content from the
 * factory, subcomposes it under that key, measures each resulting measurable and stores the list.
 */
package lazylayout;

import core.Unit;

import functions.Function1;
import functions.TwoArgFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import layout.AlignmentLine;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import layout.SubcomposeMeasureScope;

import org.jetbrains.annotations.NotNull;

import units.LayoutDirection;

public final class CachedItemsProvider implements LazyMeasureScope, MeasureScope {
    @NotNull
    public final ItemProviderFactory itemProviderFactory;
    @NotNull
    public final SubcomposeMeasureScope measureScope;
    @NotNull
    public final LazyItemProvider itemProvider;
    /**
     * Keyed by item index, not by the provider's key. Entries are only ever added, so once an
     * index is cached, later calls for it return the same list and their constraints are not used.
     */
    @NotNull
    public final HashMap<Integer, List<Placeable>> keyToItems;

    public CachedItemsProvider(@NotNull ItemProviderFactory itemProviderFactory, @NotNull SubcomposeMeasureScope measureScope) {
        this.itemProviderFactory = itemProviderFactory;
        this.measureScope = measureScope;
        // The lambda result is cast to LazyItemProvider. If it returns another type, construction
        // fails with a ClassCastException.
        this.itemProvider = (LazyItemProvider)this.itemProviderFactory.itemProviderLambda.invoke();
        this.keyToItems = new HashMap<>();
    }

    @Override
    @NotNull
    public List<Placeable> getPlaceables(int index, long constraints) {
        HashMap<Integer, List<Placeable>> cache = this.keyToItems;
        List<Placeable> items = cache.get(index);
        // Cache miss: compose and measure the item once, then reuse the result on every later call
        // for this index.
        if (items == null) {
            LazyItemProvider provider = this.itemProvider;
            Object key = provider.getKey(index);
            Object contentType = provider.getContentType(index);
            TwoArgFunction composable = this.itemProviderFactory.getContent(key, index, contentType);
            // The provider's key is passed as the subcompose slot id, so the item's composition
            // follows its key rather than its position.
            List<Measurable> measurables = this.measureScope.subcompose(key, composable);
            int size = measurables.size();
            ArrayList<Placeable> placeables = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Every measurable is measured with the same constraints, and the list keeps the
                // order subcompose returned.
                placeables.add(measurables.get(i).measure(constraints));
            }
            cache.put(index, placeables);
            items = placeables;
        }

        return items;
    }

    @Override
    @NotNull
    public MeasureResult layout(int width, int height, @NotNull Map<AlignmentLine, Integer> map, @NotNull Function1<? super Placeable.PlacementScope, Unit> placementBlock) {
        return this.measureScope.layout(width, height, map, placementBlock);
    }

    @Override
    @NotNull
    public LayoutDirection getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    @Override
    public float getDensity() {
        return this.measureScope.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.measureScope.getFontScale();
    }

    @Override
    public boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public int roundToPx(float value) {
        return this.measureScope.roundToPx(value);
    }

    @Override
    public long toSize(long value) {
        return this.measureScope.toSize(value);
    }

    @Override
    public long toSp(float value) {
        return this.measureScope.toSp(value);
    }

    @Override
    public float toPx(float value) {
        return this.measureScope.toPx(value);
    }

    @Override
    public float toDpFromPx(float value) {
        return this.measureScope.toDpFromPx(value);
    }

    @Override
    public long toDpRaw(float value) {
        return this.measureScope.toDpRaw(value);
    }

    @Override
    @NotNull
    public MeasureResult layoutRaw(int width, int height, @NotNull Map<AlignmentLine, Integer> map, @NotNull Function1<? super Placeable.PlacementScope, Unit> placementBlock) {
        return this.measureScope.layoutRaw(width, height, map, placementBlock);
    }

    @Override
    public float toDp(long value) {
        return this.measureScope.toDp(value);
    }

    @Override
    public float textUnitToPx(long value) {
        return this.measureScope.textUnitToPx(value);
    }

}
