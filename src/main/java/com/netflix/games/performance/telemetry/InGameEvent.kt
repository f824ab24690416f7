package com.netflix.games.performance.telemetry

/**
 * An event the game logs through the telemetry API, under its [name]. A [Custom] event carries its
 * data as a JSON string; any other subclass is sent with its fields serialized to JSON. Either way
 * the data may take at most 8000 bytes in UTF-8.
 */
abstract class InGameEvent(val name: String)
