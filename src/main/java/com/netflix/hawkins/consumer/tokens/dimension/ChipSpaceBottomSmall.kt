package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.Size6

/**
 * Dimension token for the chip space bottom small: 6 dp in every theme that the referenced size
 * token keys.
 */
public object ChipSpaceBottomSmall : MetricSet by Size6
