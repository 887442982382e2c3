package app.theme;

import xm.a_2;

public final class BackgroundThemeFactory implements a_2 {
    @Override
    public final Object invoke() {
        // Builds a fresh BackgroundTheme on every call, and nothing is cached.
        return new BackgroundTheme();
    }
}
