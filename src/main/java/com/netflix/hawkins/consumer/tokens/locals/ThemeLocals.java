package com.netflix.hawkins.consumer.tokens.locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.netflix.hawkins.consumer.tokens.ColorScheme;

/**
 * Theme and color scheme are separate locals, so providing one leaves the other at its own
 * default.
 */
public final class ThemeLocals {
    private static final ProvidableCompositionLocal<ColorScheme> themeLocal = CompositionLocalKt.staticCompositionLocalOf(ThemeLocals::defaultTheme);
    /**
     * Both defaults are Dark, so code with no provider reads Dark for the theme and for the color
     * scheme.
     */
    private static final ProvidableCompositionLocal<ColorScheme> colorSchemeLocal = CompositionLocalKt.staticCompositionLocalOf(ThemeLocals::defaultColorScheme);

    /**  Default source of [ColorScheme] when none is provided */
    private static final ColorScheme defaultColorScheme() {
        return ColorScheme.Dark;
    }

    /**  Makes [ColorScheme] available from the local scope */
    public static final ProvidableCompositionLocal<ColorScheme> getColorSchemeLocal() {
        return colorSchemeLocal;
    }

    /**  Makes the theme's [ColorScheme] available from the local scope */
    public static final ProvidableCompositionLocal<ColorScheme> getThemeLocal() {
        return themeLocal;
    }

    /**  Default source of the theme's [ColorScheme] when none is provided */
    private static final ColorScheme defaultTheme() {
        return ColorScheme.Dark;
    }
}
