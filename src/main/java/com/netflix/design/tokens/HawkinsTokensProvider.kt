package com.netflix.design.tokens

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.theme.LocalHawkinsTheme

/** Hands [content] the Hawkins theme tokens of the theme it is composed in. */
@Composable
fun HawkinsTokensProvider(content: @Composable (tokens: HawkinsTokens) -> Unit) {
    content(LocalHawkinsTheme.current)
}
