package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.SizeMax

/**
 * Dimension token for the chip border radius top start: 9999 dp in every theme that the referenced
 * size token keys.
 */
public object ChipBorderRadiusTopStart : MetricSet by SizeMax
