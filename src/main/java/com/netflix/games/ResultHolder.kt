package com.netflix.games

/**
 * Generic data class for returning both [result] and the graphql
 * execution [traceId] that produced the result.
 */
data class ResultHolder<T>(val result: NetflixResult<T>, val traceId: String?)
