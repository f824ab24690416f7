/*
 * Single flag that tells callers whether telemetry is enabled.
 */
package com.netflix.games.performance.telemetry;

public interface TelemetryConfig {
    boolean isEnabled();
}
