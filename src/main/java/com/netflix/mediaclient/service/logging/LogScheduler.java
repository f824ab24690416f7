/*
 * Interface of lifecycle, validation and scheduling callbacks for logging; it enforces no call
 * order itself.
 */
package com.netflix.mediaclient.service.logging;

import java.util.concurrent.ScheduledExecutorService;

public interface LogScheduler {
    void onStart();

    boolean getSnapshot();

    void onStop();

    void validate();

    /**
     * Receives the scheduled executor to use.
     */
    void schedule(ScheduledExecutorService executor);

    void refresh();

    void invalidate();
}
