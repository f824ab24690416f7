package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * A colour token that `palette.themedColorFor` and `request.metricsFor` return.
 */
public interface ThemedColor : MetricTokens.ColorTokens {
    /**
     * Lookup key of `themedColorFor`: the kind of device the colours are for, by name.
     */
    @JvmInline
    public value class DeviceType(public val name: String)

    /**
     * Lookup key of `metricsFor`: the name of the colour set asked for.
     */
    @JvmInline
    public value class Type(public val name: String)
}
