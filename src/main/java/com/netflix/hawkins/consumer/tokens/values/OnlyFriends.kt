package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.request.GreenFunctionalColor

/**
 * Colour of the status dot of a player whose online status their friends see: the functional
 * green of an online player.
 */
val MetricTokens.ColorTokens.Holder.onlyFriends: MetricTokens.ColorTokens
    get() = GreenFunctionalColor
