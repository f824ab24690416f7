/*
 * Declares one top-level function, named in the JVM by JvmName, that ignores its argument and
 * returns NetworkError.
 */
@file:JvmName("ResponseErrorListener")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics

@Suppress("UNUSED_PARAMETER")
fun networkErrorToken(metric: CompositeMetrics.putMetric): CompositeMetrics = NetworkError
