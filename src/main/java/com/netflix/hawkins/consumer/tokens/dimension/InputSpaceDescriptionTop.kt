package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.Size4

/**
 * Dimension token for the input space description top: 4 dp in every theme that the referenced
 * size token keys.
 */
public object InputSpaceDescriptionTop : MetricSet by Size4
