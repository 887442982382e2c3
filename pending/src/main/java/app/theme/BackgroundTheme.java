/*
 * Holds a color and a tonal elevation as a value object. The no-argument constructor fills them
 * with ThemeColors.swatch72 and Float.NaN. equals and hashCode are built from the same two fields.
 */
package app.theme;

import h1.a0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackgroundTheme {
    public final long color;
    public final float tonalElevation;

    public BackgroundTheme() {
        long defaultColor = ThemeColors.swatch72;
        this.color = defaultColor;
        // NaN is the default elevation. Equality on this field is decided by s2.f_2.g rather than
        // ==, because == on two NaN floats is false.
        this.tonalElevation = Float.NaN;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackgroundTheme)) {
            return false;
        }
        BackgroundTheme other = (BackgroundTheme) o;
        long otherColor = other.color;
        if (!a0_2.d(this.color, otherColor)) {
            return false;
        }
        if (!s2.f_2.g(this.tonalElevation, other.tonalElevation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = a0_2.k;
        // The hash is 31 times the color's hash plus the elevation's hash. Two objects with equal
        // color and elevation bits give the same result.
        int result = Long.hashCode(this.color) * 31;
        return Float.hashCode(this.tonalElevation) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "BackgroundTheme(color=" + a0_2.j(this.color) + ", tonalElevation=" + s2.f_2.h(this.tonalElevation) + ")";
    }
}
