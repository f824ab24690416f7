package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.Size2

/**
 * Dimension token for the input space validation icon vertical: 2 dp in every theme that the
 * referenced size token keys.
 */
public object InputSpaceValidationIconVertical : MetricSet by Size2
