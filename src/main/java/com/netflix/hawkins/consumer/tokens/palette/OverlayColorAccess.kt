package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Extension form, so call sites read as registry.overlayColor(), returning FunctionalOverlay.
 */
public fun MetricTokens.ColorTokens.Holder.overlayColor(): MetricTokens.ColorTokens =
  FunctionalOverlay
