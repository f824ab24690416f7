package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.NeutralMedium

/**
 * Colour of the status dot of a player whose online status only they can see: the neutral
 * [NeutralMedium] (not shown as online to anyone).
 */
val MetricTokens.ColorTokens.Holder.onlyYou: MetricTokens.ColorTokens
    get() = NeutralMedium
