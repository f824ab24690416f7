package com.netflix.hawkins.consumer.tokens.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.locals.HawkinsThemeLocal
import com.netflix.hawkins.consumer.tokens.locals.ThemeLocals

/**
 * The [Theme] provided above the call: the Hawkins theme of [HawkinsThemeLocal] and the colour
 * scheme of [ThemeLocals] (Base and Dark when none is provided).
 */
public object LocalHawkinsTheme {
    public val current: Theme
        @Composable
        @ReadOnlyComposable
        get() = Theme(
            HawkinsThemeLocal.getThemeLocal().current,
            ThemeLocals.getColorSchemeLocal().current,
        )
}

/**
 * [LocalHawkinsTheme] under the shorter name some screens use.
 */
public val LocalTheme: LocalHawkinsTheme = LocalHawkinsTheme
