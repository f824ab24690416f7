package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken

/**
 * The token `themedColorToken` returns for every id; it hands on to the default colour ([defaultColor]).
 */
public object DefaultColorToken : ThemedColorToken, MetricTokens.ColorTokens by MetricTokens.ColorTokens.defaultColor()
