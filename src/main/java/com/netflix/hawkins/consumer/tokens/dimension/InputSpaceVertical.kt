package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.Size16

/**
 * Dimension token for the input space vertical: 16 dp in every theme that the referenced size
 * token keys.
 */
public object InputSpaceVertical : MetricSet by Size16
