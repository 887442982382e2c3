package ui.units

import com.google.android.gms.internal.cast.v1_2
import ui.units.converter.SpPxConverter

/**
 * Sp/px conversion is delegated to converter; density and fontScale are only carried as fields.
 */
data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: SpPxConverter
) : Density {
    override fun toSp(px: Float): TextUnit {
        return v1_2.d(converter.getSp(px))
    }

    override fun toPx(sp: TextUnit): Float {
        // Fails with IllegalStateException for any unit type other than Sp.
        check(sp.type == UnitType.Sp) { "Only Sp can convert to Px" }
        return converter.getPx(sp.value)
    }
}
