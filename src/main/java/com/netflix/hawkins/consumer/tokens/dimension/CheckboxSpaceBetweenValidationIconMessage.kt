package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.c.Size4

/**
 * Dimension token for the checkbox space between validation icon message: 4 dp in every theme that
 * the referenced size token keys.
 */
public object CheckboxSpaceBetweenValidationIconMessage : MetricSet by Size4
