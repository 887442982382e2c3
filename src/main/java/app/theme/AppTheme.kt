/*
 * Defines light and dark Material 3 color schemes from the ThemeColors constants and applies one
 * of them through ApplyTheme. ApplyTheme chooses between palette and darkPalette only, passes the
 * app's Typography, and by default follows the system night mode from the current configuration.
 * Each dark scheme mostly mirrors its light counterpart: light text colors become dark backgrounds
 * and light containers become on-container colors.
 */
@file:JvmName("AppTheme")

package app.theme

import android.content.res.Configuration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * Light scheme built from the base light colors; surface and onSurface reuse the background pair,
 * and the error roles share the light error colors with palette.
 */
private val baseLightPalette = lightColorScheme(
    primary = ThemeColors.lightPrimary,
    onPrimary = ThemeColors.lightPrimary,
    primaryContainer = ThemeColors.baseLightPrimaryContainer,
    onPrimaryContainer = ThemeColors.baseLightOnPrimaryContainer,
    inversePrimary = ThemeColors.darkPrimary,
    secondary = ThemeColors.baseLightSecondary,
    onSecondary = Color.White,
    secondaryContainer = ThemeColors.baseLightSecondaryContainer,
    onSecondaryContainer = ThemeColors.baseLightOnSecondaryContainer,
    tertiary = ThemeColors.baseLightTertiary,
    onTertiary = Color.White,
    tertiaryContainer = ThemeColors.baseLightTertiaryContainer,
    onTertiaryContainer = ThemeColors.baseLightOnTertiaryContainer,
    background = ThemeColors.baseLightBackground,
    onBackground = ThemeColors.baseLightOnBackground,
    surface = ThemeColors.baseLightBackground,
    onSurface = ThemeColors.baseLightOnBackground,
    surfaceVariant = ThemeColors.baseLightSurfaceVariant,
    onSurfaceVariant = ThemeColors.baseLightOnSurfaceVariant,
    inverseSurface = ThemeColors.baseLightInverseSurface,
    inverseOnSurface = ThemeColors.baseLightInverseOnSurface,
    error = ThemeColors.lightError,
    onError = Color.White,
    errorContainer = ThemeColors.lightErrorContainer,
    onErrorContainer = ThemeColors.lightOnErrorContainer,
    outline = ThemeColors.baseLightOutline
)

/**
 * Dark scheme built from the base dark colors that borrows base light colors for several roles:
 * background and surface take baseLightOnBackground, and the on-container roles for primary,
 * secondary and tertiary take the matching base light container colors. The inverse pair swaps the
 * two text colors.
 */
private val baseDarkPalette = darkColorScheme(
    primary = ThemeColors.darkPrimary,
    onPrimary = ThemeColors.darkPrimary,
    primaryContainer = ThemeColors.baseDarkPrimaryContainer,
    onPrimaryContainer = ThemeColors.baseLightPrimaryContainer,
    inversePrimary = ThemeColors.lightPrimary,
    secondary = ThemeColors.baseDarkSecondary,
    onSecondary = ThemeColors.baseDarkOnSecondary,
    secondaryContainer = ThemeColors.baseDarkSecondaryContainer,
    onSecondaryContainer = ThemeColors.baseLightSecondaryContainer,
    tertiary = ThemeColors.baseDarkTertiary,
    onTertiary = ThemeColors.baseDarkOnTertiary,
    tertiaryContainer = ThemeColors.baseDarkTertiaryContainer,
    onTertiaryContainer = ThemeColors.baseLightTertiaryContainer,
    background = ThemeColors.baseLightOnBackground,
    onBackground = ThemeColors.baseDarkOnBackground,
    surface = ThemeColors.baseLightOnBackground,
    onSurface = ThemeColors.baseDarkOnBackground,
    surfaceVariant = ThemeColors.baseLightOnSurfaceVariant,
    onSurfaceVariant = ThemeColors.baseDarkOnSurfaceVariant,
    inverseSurface = ThemeColors.baseDarkOnBackground,
    inverseOnSurface = ThemeColors.baseLightOnBackground,
    error = ThemeColors.darkError,
    onError = ThemeColors.darkOnError,
    errorContainer = ThemeColors.darkErrorContainer,
    onErrorContainer = ThemeColors.lightErrorContainer,
    outline = ThemeColors.baseDarkOutline
)

/**
 * Light scheme that ApplyTheme uses whenever dark is false; text on primary, secondary, tertiary
 * and error is white, and surface and onSurface reuse the background pair.
 */
val palette = lightColorScheme(
    primary = ThemeColors.lightPrimary,
    onPrimary = Color.White,
    primaryContainer = ThemeColors.lightPrimaryContainer,
    onPrimaryContainer = ThemeColors.lightOnPrimaryContainer,
    inversePrimary = ThemeColors.darkPrimary,
    secondary = ThemeColors.lightSecondary,
    onSecondary = Color.White,
    secondaryContainer = ThemeColors.lightSecondaryContainer,
    onSecondaryContainer = ThemeColors.lightOnSecondaryContainer,
    tertiary = ThemeColors.lightTertiary,
    onTertiary = Color.White,
    tertiaryContainer = ThemeColors.lightTertiaryContainer,
    onTertiaryContainer = ThemeColors.lightOnTertiaryContainer,
    background = ThemeColors.lightBackground,
    onBackground = ThemeColors.lightOnBackground,
    surface = ThemeColors.lightBackground,
    onSurface = ThemeColors.lightOnBackground,
    surfaceVariant = ThemeColors.lightSurfaceVariant,
    onSurfaceVariant = ThemeColors.lightOnSurfaceVariant,
    inverseSurface = ThemeColors.lightInverseSurface,
    inverseOnSurface = ThemeColors.lightInverseOnSurface,
    error = ThemeColors.lightError,
    onError = Color.White,
    errorContainer = ThemeColors.lightErrorContainer,
    onErrorContainer = ThemeColors.lightOnErrorContainer,
    outline = ThemeColors.lightOutline
)

/**
 * Dark scheme that ApplyTheme uses when dark is true. It inverts palette: lightOnBackground
 * becomes background and surface, the light container colors become the on-container colors, and
 * inversePrimary points back to lightPrimary.
 */
private val darkPalette = darkColorScheme(
    primary = ThemeColors.darkPrimary,
    onPrimary = ThemeColors.lightOnPrimaryContainer,
    primaryContainer = ThemeColors.darkPrimaryContainer,
    onPrimaryContainer = ThemeColors.lightPrimaryContainer,
    inversePrimary = ThemeColors.lightPrimary,
    secondary = ThemeColors.darkSecondary,
    onSecondary = ThemeColors.darkOnSecondary,
    secondaryContainer = ThemeColors.darkSecondaryContainer,
    onSecondaryContainer = ThemeColors.lightSecondaryContainer,
    tertiary = ThemeColors.darkTertiary,
    onTertiary = ThemeColors.darkOnTertiary,
    tertiaryContainer = ThemeColors.darkTertiaryContainer,
    onTertiaryContainer = ThemeColors.lightTertiaryContainer,
    background = ThemeColors.lightOnBackground,
    onBackground = ThemeColors.darkOnBackground,
    surface = ThemeColors.lightOnBackground,
    onSurface = ThemeColors.darkOnBackground,
    surfaceVariant = ThemeColors.lightOnSurfaceVariant,
    onSurfaceVariant = ThemeColors.darkOnSurfaceVariant,
    inverseSurface = ThemeColors.darkOnBackground,
    inverseOnSurface = ThemeColors.lightOnBackground,
    error = ThemeColors.darkError,
    onError = ThemeColors.darkOnError,
    errorContainer = ThemeColors.darkErrorContainer,
    onErrorContainer = ThemeColors.lightErrorContainer,
    outline = ThemeColors.darkOutline
)

/**
 * The dark default masks uiMode with the night-mode bits and compares the result with
 * UI_MODE_NIGHT_YES; for example, uiMode 0x21 gives 0x20 and selects darkPalette, while 0x11 gives
 * 0x10 and selects palette. The chosen scheme and Typography wrap content in MaterialTheme.
 */
@Composable
fun ApplyTheme(
    dark: Boolean = (LocalConfiguration.current.uiMode and 0x30) == Configuration.UI_MODE_NIGHT_YES,
    useDynamic: Boolean = true,
    content: @Composable () -> Unit
) {
    val ctx = LocalContext.current

    MaterialTheme(
        colorScheme = if (dark) darkPalette else palette,
        typography  = Typography,
        content     = content
    )

}
