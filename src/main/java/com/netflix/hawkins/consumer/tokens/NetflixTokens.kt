package com.netflix.hawkins.consumer.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.compose.resolveTextStyle
import com.netflix.hawkins.consumer.tokens.typography.Body1 as Body1Token
import com.netflix.hawkins.consumer.tokens.typography.Title2 as Title2Token

/**
 * Tokens under the grouped names some screens use: the colour tokens as they are, the typography
 * tokens resolved to text styles for the current locale.
 */
public object NetflixTokens {
    public object ColorToken {
        public val TextPrimary: MetricTokens.ColorTokens = com.netflix.hawkins.consumer.tokens.color.TextPrimary
        public val TextSecondary: MetricTokens.ColorTokens = com.netflix.hawkins.consumer.tokens.color.TextSecondary
    }

    public object TypographyToken {
        public val Title2: TextStyle @Composable get() = resolveTextStyle(Title2Token)
        public val Body1: TextStyle @Composable get() = resolveTextStyle(Body1Token)
    }
}
