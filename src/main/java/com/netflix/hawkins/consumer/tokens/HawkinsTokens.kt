package com.netflix.hawkins.consumer.tokens

/** The Hawkins theme tokens a screen's content is drawn with, as com.netflix.design.tokens.HawkinsTokensProvider hands them on. */
typealias HawkinsTokens = ThemeTokens
