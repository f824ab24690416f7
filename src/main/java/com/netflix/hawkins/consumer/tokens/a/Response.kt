/*
 * Defines one top-level function that ignores its argument and always returns hasAnnotationOfType.
 */
@file:JvmName("Response")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics

@Suppress("UNUSED_PARAMETER")
fun getMetric(metric: CompositeMetrics.putMetric): CompositeMetrics = hasAnnotationOfType
