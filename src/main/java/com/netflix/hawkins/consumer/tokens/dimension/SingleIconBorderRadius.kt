package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.SizeMax

/**
 * Dimension token for the single icon border radius: 9999 dp in every theme that the referenced
 * size token keys.
 */
public object SingleIconBorderRadius : MetricSet by SizeMax
