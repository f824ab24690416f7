package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.Size2

/**
 * Dimension token for the checkbox border radius: 2 dp in every theme that the referenced size
 * token keys.
 */
public object CheckboxBorderRadius : MetricSet by Size2
