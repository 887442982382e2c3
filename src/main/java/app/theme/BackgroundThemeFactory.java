/*
 * Supplies a new BackgroundTheme, with default color and NaN elevation, on each invoke.
 */
package app.theme;

import kotlin.jvm.functions.Function0;
public final class BackgroundThemeFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new BackgroundTheme();
    }
}
