package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.peppermove.home.ems.training.R

/**
 * The app's typography (the Kotlin form of the decompiled AppTypography.java, whose TextStyle
 * constructor calls Java can't make): display, headline and title rows in the default family,
 * body and label rows in Helvetica, with the sizes, weights and spacings of that copy.
 */
private val helvetica = FontFamily(Font(R.font.helvetica, FontWeight.Normal))
private val helveticaNeueMedium = FontFamily(Font(R.font.helvetica_neue_medium, FontWeight.Medium))

private fun style(size: Int, weight: FontWeight, family: FontFamily?, spacing: Double, line: Int) =
    TextStyle(fontSize = size.sp, fontWeight = weight, fontFamily = family, letterSpacing = spacing.sp, lineHeight = line.sp)

val Typography = Typography(
    displayLarge = style(65, FontWeight.Normal, null, -0.25, 64),
    displayMedium = style(45, FontWeight.Normal, null, 0.0, 52),
    displaySmall = style(36, FontWeight.Normal, null, 0.0, 44),
    headlineLarge = style(32, FontWeight.Normal, null, 0.0, 40),
    headlineMedium = style(28, FontWeight.Normal, null, 0.0, 36),
    headlineSmall = style(24, FontWeight.Normal, null, 0.0, 32),
    titleLarge = style(22, FontWeight.Bold, null, 0.0, 28),
    titleMedium = style(18, FontWeight.SemiBold, null, 0.1, 24),
    titleSmall = style(14, FontWeight.Medium, null, 0.1, 20),
    bodyLarge = style(16, FontWeight.Bold, helveticaNeueMedium, 0.5, 20),
    bodyMedium = style(14, FontWeight.SemiBold, helveticaNeueMedium, 0.5, 16),
    bodySmall = style(12, FontWeight.SemiBold, helvetica, 0.4, 16),
    labelLarge = style(14, FontWeight.SemiBold, helvetica, 0.1, 20),
    labelMedium = style(12, FontWeight.SemiBold, helvetica, 0.5, 16),
    labelSmall = style(10, FontWeight.Medium, helvetica, 0.0, 16)
)
