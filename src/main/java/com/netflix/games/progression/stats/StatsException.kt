/*
 * Exception that carries a numeric error code with its message and cause.
 */
package com.netflix.games.progression.stats

internal class StatsException(val code: Int, message: String, cause: Throwable?) : java.lang.Exception(message, cause)
