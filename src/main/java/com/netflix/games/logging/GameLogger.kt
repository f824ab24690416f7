package com.netflix.games.logging

/**
 * The logger one feature's service and API share: ids for its traced operations ([LogIdProvider])
 * and its log lines ([Logger], written by [SdkLogger]).
 */
open class GameLogger(private val lines: Logger = SdkLogger()) : LogIdProvider(), Logger by lines
