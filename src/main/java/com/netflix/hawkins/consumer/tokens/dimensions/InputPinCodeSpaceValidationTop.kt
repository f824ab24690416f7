package com.netflix.hawkins.consumer.tokens.dimensions

import com.netflix.hawkins.consumer.tokens.c.Size8
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

/**
 * Dimension token for the input pin code space validation top: 8 dp in every theme that the
 * referenced size token keys.
 */
public object InputPinCodeSpaceValidationTop : MetricSet by Size8
