package com.netflix.hawkins.consumer.tokens.dimensions

import com.netflix.hawkins.consumer.tokens.c.Size2
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

/**
 * Dimension token for the input pin code space validation icon vertical: 2 dp in every theme that
 * the referenced size token keys.
 */
public object InputPinCodeSpaceValidationIconVertical : MetricSet by Size2
