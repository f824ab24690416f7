package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.Size12

/**
 * Dimension token for the button space horizontal small: 12 dp in every theme that the referenced
 * size token keys.
 */
public object ButtonSpaceHorizontalSmall : MetricSet by Size12
