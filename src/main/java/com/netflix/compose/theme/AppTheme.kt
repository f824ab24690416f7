package com.netflix.compose.theme

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.ThemeTokens
import com.netflix.hawkins.consumer.tokens.theme.LocalHawkinsTheme

/**
 * The SDK screen theme for content that takes the theme tokens: hands on to
 * [com.netflix.design.theme.AppTheme] and passes [content] the Hawkins theme tokens it provides.
 */
@Composable
fun AppTheme(content: @Composable (tokens: ThemeTokens) -> Unit) {
    com.netflix.design.theme.AppTheme {
        content(LocalHawkinsTheme.current)
    }
}
