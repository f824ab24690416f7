package com.netflix.mediaclient.service.logging;

import com.netflix.mediaclient.service.Agent;

/**
 * Implementations must also satisfy the Agent interface this extends.
 */
public interface LoggingApi extends Agent {
    /**
     * Grows by one minute with each call until resetSystemEventInterval.
     */
    long getSystemEventInterval();

    void resetSystemEventInterval();

    void flushEvents();

    void onUserLogout();

    void refresh();

    void onProfileSwitchStart();
}
