/*
 * Builds one shared j0_2 value during class initialization and keeps it in the static typography
 * field. The static block first groups font resources into r_2 values with n_2.b and lm.k_2.l,
 * pairing each resource with one of four a0_2 constants. It then builds fifteen d0_2 values from a
 * size, an a0_2 constant, an optional r_2, a letter spacing, a line height and an int. All fifteen
 * go to the j0_2 constructor in a fixed order. The field is final, so this is the only place it is
 * assigned.
 */
package app.theme;

import b0.n_2;

import com.google.android.gms.internal.cast.v1_2;
import com.peppermove.home.ems.training.R;

import h2.d0_2;

import l0.j0_2;

import l2.a0_2;
import l2.k_2;
import l2.r_2;

import org.jetbrains.annotations.NotNull;

public final class AppTypography {
    /**
     * Assigned once, at the end of the static block, which the JVM runs before the first use of
     * this class from other code.
     */
    @NotNull
    public static final j0_2 typography;

    static {
        k_2[] fonts = new k_2[3];
        a0_2 bold = a0_2.x;
        fonts[0] = n_2.b(R.font.zuume_bold, bold);
        a0_2 medium = a0_2.v;
        fonts[1] = n_2.b(R.font.zuume_medium, medium);
        a0_2 semiBold = a0_2.w;
        fonts[2] = n_2.b(R.font.zuume_semi_bold, semiBold);
        new r_2(lm.k_2.l(fonts));

        // Each group below is built from a one-element array, so it pairs a single font resource
        // with a single a0_2 constant.
        k_2[] normalFonts = new k_2[1];
        a0_2 normal = a0_2.u;
        normalFonts[0] = n_2.b(R.font.helvetica, normal);
        // helvetica is passed to the last four styles: bodySmall, labelLarge, labelMedium and
        // labelSmall.
        r_2 helvetica = new r_2(lm.k_2.l(normalFonts));

        k_2[] mediumFonts = {n_2.b(R.font.helvetica_neue_medium, medium)};
        // helveticaNeueMedium is passed only to bodyLarge and bodyMedium.
        r_2 helveticaNeueMedium = new r_2(lm.k_2.l(mediumFonts));

        k_2[] boldFonts = {n_2.b(R.font.helvetica_neue_bold, bold)};
        new r_2(lm.k_2.l(boldFonts));

        // Whole-number metrics go through v1_2.e with an int. Fractional or negative spacings such
        // as -0.25 or 0.5 go through v1_2.c with a double. Every zero spacing in this file uses
        // v1_2.e(0).
        long displayLargeFontSize = v1_2.e(65);
        long displayLargeLineHeight = v1_2.e(64);
        long displayLargeLetterSpacing = v1_2.c(-0.25);
        // The nine display, headline and title styles pass null for the group and end with
        // 16646009. The six body and label styles pass an r_2 group and end with 16645977. Every
        // style here keeps those two arguments in step, so change them together.
        d0_2 displayLarge = new d0_2(
            displayLargeFontSize, normal, null, displayLargeLetterSpacing,
            displayLargeLineHeight, 16646009
        );

        long displayMediumFontSize = v1_2.e(45);
        long displayMediumLineHeight = v1_2.e(52);
        long displayMediumLetterSpacing = v1_2.e(0);
        d0_2 displayMedium = new d0_2(
            displayMediumFontSize, normal, null, displayMediumLetterSpacing,
            displayMediumLineHeight, 16646009
        );

        long displaySmallFontSize = v1_2.e(36);
        long displaySmallLineHeight = v1_2.e(44);
        long displaySmallLetterSpacing = v1_2.e(0);
        d0_2 displaySmall = new d0_2(
            displaySmallFontSize, normal, null, displaySmallLetterSpacing,
            displaySmallLineHeight, 16646009
        );

        long headlineLargeFontSize = v1_2.e(32);
        long headlineLargeLineHeight = v1_2.e(40);
        long headlineLargeLetterSpacing = v1_2.e(0);
        d0_2 headlineLarge = new d0_2(
            headlineLargeFontSize, normal, null, headlineLargeLetterSpacing,
            headlineLargeLineHeight, 16646009
        );

        long headlineMediumFontSize = v1_2.e(28);
        long headlineMediumLineHeight = v1_2.e(36);
        long headlineMediumLetterSpacing = v1_2.e(0);
        d0_2 headlineMedium = new d0_2(
            headlineMediumFontSize, normal, null, headlineMediumLetterSpacing,
            headlineMediumLineHeight, 16646009
        );

        long headlineSmallFontSize = v1_2.e(24);
        long headlineSmallLineHeight = v1_2.e(32);
        long headlineSmallLetterSpacing = v1_2.e(0);
        d0_2 headlineSmall = new d0_2(
            headlineSmallFontSize, normal, null, headlineSmallLetterSpacing,
            headlineSmallLineHeight, 16646009
        );

        long titleLargeFontSize = v1_2.e(22);
        long titleLargeLineHeight = v1_2.e(28);
        long titleLargeLetterSpacing = v1_2.e(0);
        // titleLarge is the first style whose a0_2 argument is not normal; titleMedium and
        // titleSmall follow with semiBold and medium.
        d0_2 titleLarge = new d0_2(
            titleLargeFontSize, bold, null, titleLargeLetterSpacing,
            titleLargeLineHeight, 16646009
        );

        long titleMediumFontSize = v1_2.e(18);
        long titleMediumLineHeight = v1_2.e(24);
        long titleMediumLetterSpacing = v1_2.c(0.1);
        d0_2 titleMedium = new d0_2(
            titleMediumFontSize, semiBold, null, titleMediumLetterSpacing,
            titleMediumLineHeight, 16646009
        );

        long titleSmallFontSize = v1_2.e(14);
        long titleSmallLineHeight = v1_2.e(20);
        long titleSmallLetterSpacing = v1_2.c(0.1);
        d0_2 titleSmall = new d0_2(
            titleSmallFontSize, medium, null, titleSmallLetterSpacing,
            titleSmallLineHeight, 16646009
        );

        long bodyLargeFontSize = v1_2.e(16);
        long bodyLargeLineHeight = v1_2.e(20);
        long bodyLargeLetterSpacing = v1_2.c(0.5);
        d0_2 bodyLarge = new d0_2(
            bodyLargeFontSize, bold, helveticaNeueMedium, bodyLargeLetterSpacing,
            bodyLargeLineHeight, 16645977
        );

        long bodyMediumFontSize = v1_2.e(14);
        long bodyMediumLineHeight = v1_2.e(16);
        long bodyMediumLetterSpacing = v1_2.c(0.5);
        d0_2 bodyMedium = new d0_2(
            bodyMediumFontSize, semiBold, helveticaNeueMedium, bodyMediumLetterSpacing,
            bodyMediumLineHeight, 16645977
        );

        long bodySmallFontSize = v1_2.e(12);
        long bodySmallLineHeight = v1_2.e(16);
        long bodySmallLetterSpacing = v1_2.c(0.4);
        d0_2 bodySmall = new d0_2(
            bodySmallFontSize, semiBold, helvetica, bodySmallLetterSpacing,
            bodySmallLineHeight, 16645977
        );

        long labelLargeFontSize = v1_2.e(14);
        long labelLargeLineHeight = v1_2.e(20);
        long labelLargeLetterSpacing = v1_2.c(0.1);
        d0_2 labelLarge = new d0_2(
            labelLargeFontSize, semiBold, helvetica, labelLargeLetterSpacing,
            labelLargeLineHeight, 16645977
        );

        long labelMediumFontSize = v1_2.e(12);
        long labelMediumLineHeight = v1_2.e(16);
        long labelMediumLetterSpacing = v1_2.c(0.5);
        d0_2 labelMedium = new d0_2(
            labelMediumFontSize, semiBold, helvetica, labelMediumLetterSpacing,
            labelMediumLineHeight, 16645977
        );

        long labelSmallFontSize = v1_2.e(10);
        long labelSmallLineHeight = v1_2.e(16);
        long labelSmallLetterSpacing = v1_2.e(0);
        d0_2 labelSmall = new d0_2(
            labelSmallFontSize, medium, helvetica, labelSmallLetterSpacing,
            labelSmallLineHeight, 16645977
        );

        // Arguments are positional and all share one type. The order is display, headline, title,
        // body, label, each from large to small. Reordering this list still compiles but moves a
        // style into another slot.
        typography = new j0_2(
            displayLarge, displayMedium, displaySmall,
            headlineLarge, headlineMedium, headlineSmall,
            titleLarge, titleMedium, titleSmall,
            bodyLarge, bodyMedium, bodySmall,
            labelLarge, labelMedium, labelSmall
        );
    }
}
