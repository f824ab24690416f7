package com.netflix.hawkins.consumer.tokens.common

import com.netflix.hawkins.consumer.tokens.DesignTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.defaultColor

/**
 * The token a component token table puts in every slot that has no token of its own. It hands on to the default
 * colour ([MetricTokens.ColorTokens.Holder.defaultColor]).
 */
public object DefaultToken : DesignTokens.Token, MetricTokens.ColorTokens by MetricTokens.ColorTokens.defaultColor()
