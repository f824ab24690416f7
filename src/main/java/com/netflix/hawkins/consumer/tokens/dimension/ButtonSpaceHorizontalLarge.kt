package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.ComponentValue20

/**
 * Dimension token for the button space horizontal large: 20 dp in every theme that the referenced
 * size token keys.
 */
public object ButtonSpaceHorizontalLarge : MetricSet by ComponentValue20
