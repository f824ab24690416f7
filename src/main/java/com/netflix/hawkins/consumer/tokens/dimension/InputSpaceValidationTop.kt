package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.Size8

/**
 * Dimension token for the input space validation top: 8 dp in every theme that the referenced size
 * token keys.
 */
public object InputSpaceValidationTop : MetricSet by Size8
