/*
 * Provides a full-size Material 3 Surface whose color and tonal elevation come from the
 * BackgroundTheme held in surfaceStyle, and resets absolute tonal elevation for the content inside
 * it.
 */
@file:JvmName("ContentSurface")

package app.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * As a static local, a new provided value recomposes everything under its provider; the default
 * comes from BackgroundThemeFactory.
 */
val surfaceStyle = staticCompositionLocalOf { BackgroundThemeFactory().invoke() as BackgroundTheme }

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val theme = surfaceStyle.current
    // Unspecified style values fall back to a transparent, flat surface
    val containerColor = theme.color.takeIf { it != Color.Unspecified } ?: Color.Transparent
    val tonalElevation  = theme.tonalElevation.takeIf { it != Dp.Unspecified } ?: 0.dp

    androidx.compose.material3.Surface(
        modifier        = modifier.fillMaxSize(),
        color           = containerColor,
        tonalElevation  = tonalElevation
    ) {
        // Resetting absolute elevation to zero keeps nested Material surfaces from adding this
        // surface's elevation to their own.
        androidx.compose.runtime.CompositionLocalProvider(LocalAbsoluteTonalElevation provides 0.dp) {
            content()
        }
    }
}
