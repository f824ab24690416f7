package com.netflix.games

/**
 * A [result] with the backend's message about the request, null when it sent none.
 */
data class ResultWithMessage<T>(val result: NetflixResult<T>, val message: String?)
