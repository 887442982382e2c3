/*
 * Extends MeasureScope with per-index placeable lookup and gives default unit conversions built
 * from getFontScale and getDensity, which implementers such as CachedItemsProvider may override.
 */
package lazylayout;

import com.google.android.gms.internal.cast.v1_2;

import java.util.List;

import layout.MeasureScope;
import layout.Placeable;

import org.jetbrains.annotations.NotNull;

import units.TextUnitTypes;
import units.TextUnits;

public interface LazyMeasureScope extends MeasureScope {
    @NotNull
    List<Placeable> getPlaceables(int index, long constraints);

    @Override
    default long toSp(float value) {
        return v1_2.d(value / this.getFontScale());
    }

    @Override
    default float toDp(long value) {
        // Throws IllegalStateException unless the unit type matches the constant. Otherwise it
        // scales the stored value: 14 with font scale 1.5 gives 21.
        if (!TextUnitTypes.matches(TextUnits.getType(value), 4294967296L)) {
            String message = "Only Sp can convert to Px";
            throw new IllegalStateException(message.toString());
        } else {
            return TextUnits.getValue(value) * this.getFontScale();
        }
    }

    @Override
    default long toDpRaw(float value) {
        // Divides by font scale times density before passing to v1_2.d. For example, 30 with scale
        // 1.5 and density 2 gives 10.
        return v1_2.d(value / (this.getFontScale() * this.getDensity()));
    }
}
