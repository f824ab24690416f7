package com.netflix.compose.theme

import androidx.compose.runtime.Composable
import com.netflix.ui.theme.NetflixScaffold

/**
 * The theme of an SDK screen that also shows on TVs (leanback): hands on to [NetflixScaffold]
 * (the SDK's dark consumer theme, also provided to the Hawkins tokens).
 */
@Composable
fun TvLeanbackTheme(content: @Composable () -> Unit) {
    NetflixScaffold(content)
}
