package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.ComponentValue10

/**
 * Dimension token for the button space top: 10 dp in every theme that the referenced size token
 * keys.
 */
public object ButtonSpaceTop : MetricSet by ComponentValue10
