package com.netflix.mediaclient.util.logging.event;

/**
 * A logged event that knows when it was created, so stale events can be dropped.
 */
public interface TimedEvent {
    /**
     * Wall-clock time of creation, in milliseconds since the epoch.
     */
    long getCreatedTimeMs();
}
