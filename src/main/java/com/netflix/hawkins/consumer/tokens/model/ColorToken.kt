package com.netflix.hawkins.consumer.tokens.model

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour tokens under the name the game card takes them by; `ColorToken.x()` names a colour
 * through the extensions on [MetricTokens.ColorTokens.Holder].
 */
typealias ColorToken = MetricTokens.ColorTokens
