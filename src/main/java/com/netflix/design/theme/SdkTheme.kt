package com.netflix.design.theme

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.ThemeTokens
import com.netflix.hawkins.consumer.tokens.theme.LocalHawkinsTheme

/**
 * Composes [content] in the SDK screen theme ([AppTheme]) and hands it the Hawkins theme tokens
 * that theme provides.
 */
@Composable
fun SdkTheme(content: @Composable (tokens: ThemeTokens) -> Unit) {
    AppTheme {
        content(LocalHawkinsTheme.current)
    }
}
