/*
 * Declares a top-level function, placed in a JVM class named by JvmName, that ignores its argument
 * and returns getRequestAnnotations.
 */
@file:JvmName("RequestQueueRequestFilter")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics

@Suppress("UNUSED_PARAMETER")
fun CompositeMetrics(metric: CompositeMetrics.putMetric): CompositeMetrics = getRequestAnnotations
