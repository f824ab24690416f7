package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.Size4

/**
 * Dimension token for the input border radius: 4 dp in every theme that the referenced size token
 * keys.
 */
public object InputBorderRadius : MetricSet by Size4
