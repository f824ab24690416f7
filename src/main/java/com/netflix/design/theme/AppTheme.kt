package com.netflix.design.theme

import androidx.compose.runtime.Composable
import com.netflix.ui.theme.NetflixScaffold

/**
 * The theme an SDK screen's content is composed in: hands on to [NetflixScaffold] (the SDK's
 * dark consumer theme, also provided to the Hawkins tokens).
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    NetflixScaffold(content)
}
