package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.defaultColor

/**
 * Returns the default colour token for any argument. The parameter only ties the call to
 * MetricTokens.ColorTokens.Holder.
 */
public fun defaultColor(companion: MetricTokens.ColorTokens.Holder): MetricTokens.ColorTokens {
    return companion.defaultColor()
}
