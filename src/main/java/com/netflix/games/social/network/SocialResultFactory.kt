package com.netflix.games.social.network

import com.netflix.games.NetflixResult

/** The results of social operations, under the name the older requests use (see SystemMetricsLogger.ResultFactory). */
internal typealias SocialResultFactory = SystemMetricsLogger

// Hands on to SystemMetricsLogger.error: a failed operation with the server's code and message.
internal fun SystemMetricsLogger.ResultFactory.failure(code: Int, message: String?): NetflixResult<SocialOperationResult> =
    error(code, message)
