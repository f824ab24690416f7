package com.netflix.games.log

/**
 * Log sink of the public API clients. Each message comes as a lambda, so that an implementation
 * decides when to build it; [com.netflix.games.GamesLogger] writes the lines to the SDK log.
 */
interface Logger {
    fun debug(logTag: String, logString: () -> String)

    fun info(logTag: String, logString: () -> String)

    fun error(logTag: String, logString: () -> String)

    fun warn(logTag: String, logString: () -> String)
}
