package com.netflix.hawkins.consumer.tokens.model

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography tokens under the name the game card takes them by; `TypographyToken.x()` names a
 * typography through the extensions on [MetricTokens.TypographyTokens.Factory].
 */
typealias TypographyToken = MetricTokens.TypographyTokens
