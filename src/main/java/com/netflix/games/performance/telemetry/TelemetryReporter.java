/*
 * Telemetry sink that accepts either tagged text messages or in-game event objects.
 */
package com.netflix.games.performance.telemetry;

public interface TelemetryReporter {
    void report(String tag, String message);
    void reportEvent(InGameEvent event);
}
