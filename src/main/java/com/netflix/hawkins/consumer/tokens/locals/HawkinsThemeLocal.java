package com.netflix.hawkins.consumer.tokens.locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.netflix.hawkins.consumer.tokens.HawkinsTheme;

public final class HawkinsThemeLocal {
    /**
     * Without a provider, readers get HawkinsTheme.Base. Because this is a static local, a new
     * provided value recomposes the whole subtree, not just the readers.
     */
    private static final ProvidableCompositionLocal<HawkinsTheme> themeLocal = CompositionLocalKt.staticCompositionLocalOf(HawkinsThemeLocal::defaultTheme);

    /**  Makes [HawkinsTheme] available from the local scope */
    public static final ProvidableCompositionLocal<HawkinsTheme> getThemeLocal() {
        return themeLocal;
    }

    /**  Default source of [HawkinsTheme] when none is provided */
    private static final HawkinsTheme defaultTheme() {
        return HawkinsTheme.Base;
    }
}
