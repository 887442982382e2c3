package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The surface style that ContentSurface reads: a colour and a tonal elevation. The Kotlin form of the
 * decompiled BackgroundTheme.java, whose Color/Dp members Java can only hold as long/float.
 * Every instance has colour swatch72 and an unspecified (NaN) elevation; two are equal when both match.
 */
class BackgroundTheme {
    val color: Color = ThemeColors.swatch72
    val tonalElevation: Dp = Dp.Unspecified

    override fun equals(other: Any?): Boolean =
        this === other || (other is BackgroundTheme && color == other.color && tonalElevation == other.tonalElevation)

    override fun hashCode(): Int = color.hashCode() * 31 + tonalElevation.hashCode()

    override fun toString(): String = "BackgroundTheme(color=$color, tonalElevation=$tonalElevation)"
}
