/*
 * A Density whose sp and dp conversions go through the FontScaleConverter instead of the plain
 * fontScale factor.
 */
package ui.units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {
    override fun Dp.toSp(): TextUnit {
        return converter.convertDpToSp(value).sp
    }

    override fun TextUnit.toDp(): Dp {
        // Passing an Em or Unspecified TextUnit throws IllegalStateException.
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToDp(value))
    }
}
