/*
 * Defines one top-level function that ignores its argument and always returns onCompleted.
 */
@file:JvmName("ResponseListener")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics

@Suppress("UNUSED_PARAMETER")
fun onCompletedToken(metric: CompositeMetrics.putMetric): CompositeMetrics = onCompleted
